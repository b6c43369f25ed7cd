// Stand-in for Jetpack Compose UI's on-positioned dispatch:
// pending = the scheduled dispatch, dispatch = call the position callbacks.
package app.positioning;

public interface PositionCallback {
    Object getPending();

    void setPending(Object pending);

    void dispatch();
}
