// Stand-in for a Jetpack Compose holder of a size state: source = the state.
package app.sizing;

public class SizeHolder {
    public Object source;
}
