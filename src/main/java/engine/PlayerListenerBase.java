package engine;

import media.PlayerListener;

/** Base of player listeners that react to only some events. */
public abstract class PlayerListenerBase implements PlayerListener {
}
