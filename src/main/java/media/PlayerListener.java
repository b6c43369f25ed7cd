package media;

import androidx.media3.common.Player;

/** media3 Player.Listener, with metadata handed over as media.MediaMetadata. */
public interface PlayerListener extends Player.Listener {
    @Override
    default void onMediaMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {
        onMediaMetadataChanged(new MediaMetadata(mediaMetadata));
    }

    @Override
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        onPlayWhenReadyChanged(playWhenReady);
        onPlaybackChanged(reason, playWhenReady);
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    /** The play-when-ready change with its reason first. */
    default void onPlaybackChanged(int reason, boolean playWhenReady) {
    }
}
