package session;

/** The controller side that sends custom commands (media3 MediaControllerImpl), type only. */
public interface PlayerManager {
}
