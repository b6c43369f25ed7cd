// Stand-in for Jetpack Compose's state holder (renamed app.state.StateHolder): one value.
package app.state;

public class StateHolder {
    public Object value;
}
