/*
 * A ForwardingPlayer that adds nothing, so every Player call goes straight to the wrapped player.
 */
package session;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/** The player a media session drives (media3's PlayerWrapper, a ForwardingPlayer). */
public class SessionPlayer extends ForwardingPlayer {
    public SessionPlayer(Player player) {
        super(player);
    }
}
