package appcompat;

/** AppCompatActivity under the name BaseActivity extends. */
public abstract class CompatActivity extends androidx.appcompat.app.AppCompatActivity {}
