/*
 * Wraps a player and exposes only its current timeline, read fresh from the player on each call.
 */
package media;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

/** media3's Player as the analytics collector reads it. */
public class PlayerApi {
    public final Player real;

    public PlayerApi(Player real) {
        this.real = real;
    }

    public Timeline currentTimeline() {
        return real.getCurrentTimeline();
    }
}
