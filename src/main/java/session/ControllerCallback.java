package session;

/** The callback a session reaches a controller through (media3's MediaSession.ControllerCb). */
public interface ControllerCallback {
    /** The result of the controller's request with this sequence number. */
    void onResult(int sequence, Object result);
}
