package session;

/** Another name of SessionPlayer. */
public class PlayerWrapper extends SessionPlayer {
    public PlayerWrapper(androidx.media3.common.Player player) {
        super(player);
    }
}
