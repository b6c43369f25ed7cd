package session;

/** The callback a session reaches a controller through (media3's MediaSession.ControllerCb), type only. */
public interface ControllerCallback {
}
