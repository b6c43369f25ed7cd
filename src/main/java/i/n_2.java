package i;

/** AppCompatActivity under its shrunk name (SharedLinkReceiver's base). */
public class n_2 extends androidx.appcompat.app.AppCompatActivity {}
