/*
 * Player listener that overrides only play-when-ready changes and ignores them; all other
 * callbacks keep the interface defaults.
 */
package app.cast.support;

import androidx.media3.common.Player;

public final class NoOpPlayerListener implements Player.Listener {
    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
    }

}
