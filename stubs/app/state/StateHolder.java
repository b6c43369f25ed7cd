// Stand-in for Jetpack Compose's state holder: one value.
package app.state;

public class StateHolder {
    public Object value;
}
