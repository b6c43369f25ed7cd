package x4;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

/**
 * media3 Player.Listener under obfuscated names: A onTracksChanged, c onPlayerError, k onIsLoadingChanged,
 * l onMediaMetadataChanged, r onPlaybackStateChanged; T adds a listener when the object is a player.
 */
public interface m0_2 extends Player.Listener {
    default void A(g1_2 tracks) {
    }

    default void c(h0_2 error) {
    }

    default void k(boolean isLoading) {
    }

    default void l(MediaMetadata mediaMetadata) {
    }

    default void r(int playbackState) {
    }

    default void T(l0_2 listener) {
        if (this instanceof Player) ((Player) this).addListener(listener);
    }

    @Override
    default void onTracksChanged(Tracks tracks) {
        A(new g1_2(tracks));
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        c(error instanceof h0_2 ? (h0_2) error : new h0_2(error));
    }

    @Override
    default void onIsLoadingChanged(boolean isLoading) {
        k(isLoading);
    }

    @Override
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        l(mediaMetadata);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        r(playbackState);
    }
}
