/*
 * Passes only onEvents on to the wrapped listener, with the same player and events; the other
 * Player.Listener callbacks keep their empty defaults.
 */
package x4;

import androidx.media3.common.Player;

/** media3 ForwardingPlayer's forwarding listener: passes the player's events to the wrapped listener. */
public final class EventsForwardingListener implements Player.Listener {
    public final Player.Listener listener;

    public EventsForwardingListener(Player.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        listener.onEvents(player, events);
    }
}
