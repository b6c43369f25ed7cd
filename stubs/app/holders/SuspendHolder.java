// Stand-in for Jetpack Compose's holder of a suspended continuation.
package app.holders;

public class SuspendHolder {
    public Object continuation;
}
