// Stand-in for Jetpack Compose's holder of a suspended continuation (renamed app.holders.SuspendHolder).
package app.holders;

public class SuspendHolder {
    public Object continuation;
}
