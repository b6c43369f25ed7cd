package cb;

/** Stand-in for a Cast framework internal that switches route discovery on or off. */
public class j {
    public boolean discovering;

    public void g(boolean on) {
        discovering = on;
    }
}
