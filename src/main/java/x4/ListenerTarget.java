/*
 * Adds one default method to Player.Listener: addListenerIfPlayer registers the forwarding
 * listener on this object only when it also implements Player, and does nothing otherwise.
 */
package x4;

import androidx.media3.common.Player;

/**
 * A player listener that DispatchAdapter hands events and listeners to; addListenerIfPlayer adds
 * the listener when the object is itself a player.
 */
public interface ListenerTarget extends Player.Listener {
    default void addListenerIfPlayer(EventsForwardingListener listener) {
        if (this instanceof Player) ((Player) this).addListener(listener);
    }
}
