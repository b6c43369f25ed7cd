package app.cast.support;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import engine.CorePlayer;

import logging.AppLog;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import player.ServiceContext;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.AudioPlayerService;

/**
 * Reads metadata from the delegate player and, while the service's player is playing with a known
 * audio format, broadcasts that format's codec string.
 */
public final class CodecAwarePlayer extends ServiceContext {
    public final AudioPlayerService service;
    public CodecAwarePlayer(AudioPlayerService audioPlayerService, CorePlayer corePlayer) {
        super(5, corePlayer);
        this.service = audioPlayerService;
    }

    @Override
    public final void release() {
        // Rewinds to position 0 before the base release runs.
        seekTo(0L);
        super.release();
    }

    @Override
    public final MediaMetadata getMediaMetadata() {
    AudioPlayerService AudService = service;
        ServiceContext player_ = AudService.player;
        // Nothing is broadcast when the service has no player or it is not playing, but metadata
        // is still returned.
        if (player_ != null && player_.isPlaying()) {
            CorePlayer player = AudService.player;
            Intrinsics.checkNotNull(player);
            player.checkThread();
            if (player.audioFormat != null) {
                CorePlayer player2 = AudService.player;
                Intrinsics.checkNotNull(player2);
                player2.checkThread();
                androidx.media3.common.b_2 audioFormat = player2.audioFormat;
                Intrinsics.checkNotNull(audioFormat);
                String fmt = audioFormat.n;
                Intrinsics.checkNotNull(fmt);

                //The following code is used to send out information to the Codec text view card
                AppLog.d("Format:", fmt);
                // A local broadcast; receivers registered for ACTION_CODEC_UI_UPDATE read the
                // codec from EXTRA_CODEC.
                Intent codecIntent = new Intent().setAction("ACTION_CODEC_UI_UPDATE");
                CorePlayer player4 = AudService.player;
                Intrinsics.checkNotNull(player4);
                player4.checkThread();
                androidx.media3.common.b_2 f2 = player4.audioFormat;

                Intrinsics.checkNotNull(f2);
                String str = f2.n;
                Intrinsics.checkNotNull(str);

                codecIntent = codecIntent.putExtra("EXTRA_CODEC", str);
                Intrinsics.checkNotNullExpressionValue(codecIntent, "putExtra(...)");
                LocalBroadcastManager.getInstance(AudService.service).sendBroadcast(codecIntent);
            }
        }
        // Metadata always comes from the delegate, whether or not a codec update was sent.
        MediaMetadata mediaMetadata = ((Player) delegate).getMediaMetadata();
        Intrinsics.checkNotNullExpressionValue(mediaMetadata, "getMediaMetadata(...)");
        return mediaMetadata;
    }
}
