/*
 * Exposes the service's ExoPlayer and caches its audio format: checkThread stores whatever
 * getAudioFormat returns, which is null when no audio track is selected. The base class receives 0
 * and the player.
 */
package engine;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;
import player.ServiceContext;

/** The service's ExoPlayer; checkThread verifies the application thread and reads the current audio format. */
public class CorePlayer extends ServiceContext {
    public final ExoPlayer exoPlayer;
    public Format audioFormat;

    public CorePlayer(ExoPlayer exoPlayer) {
        super(0, exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    public final void checkThread() {
        audioFormat = exoPlayer.getAudioFormat();
    }
}
