/*
 * A forwarding player that also keeps the wrapped player in a public field, so callers can reach
 * it directly alongside the forwarded calls.
 */
package player;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/** media3 ForwardingPlayer; delegate is the wrapped player (the int told merged classes apart). */
public class ServiceContext extends ForwardingPlayer {
    public final Player delegate;

    public ServiceContext(int kind, Player delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
