/*
 * Player wrapper for the audio service that reports the current audio codec to the UI each time
 * metadata is queried. While the service's player is playing and has an audio format,
 * getMediaMetadata broadcasts that format's sample MIME type locally as ACTION_CODEC_UI_UPDATE
 * with EXTRA_CODEC. It then returns the wrapped player's metadata in every case. release rewinds
 * to the start before releasing.
 */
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

public final class CodecAwarePlayer extends ServiceContext {
    public final AudioPlayerService service;
    public CodecAwarePlayer(AudioPlayerService service, CorePlayer corePlayer) {
        super(5, corePlayer);
        this.service = service;
    }

    @Override
    public final void release() {
        // The seek runs before super.release(), while the wrapped player is still usable.
        seekTo(0L);
        super.release();
    }

    @Override
    public final MediaMetadata getMediaMetadata() {
    AudioPlayerService audioService = service;
        ServiceContext servicePlayer = audioService.player;
        // Nothing is broadcast unless the service's player exists and is playing. A null
        // audioFormat also sends nothing. checkThread is called before each read of the format.
        if (servicePlayer != null && servicePlayer.isPlaying()) {
            CorePlayer player = audioService.player;
            Intrinsics.checkNotNull(player);
            player.checkThread();
            if (player.audioFormat != null) {
                CorePlayer formatPlayer = audioService.player;
                Intrinsics.checkNotNull(formatPlayer);
                formatPlayer.checkThread();
                androidx.media3.common.Format audioFormat = formatPlayer.audioFormat;
                Intrinsics.checkNotNull(audioFormat);
                // The MIME type must be non-null; a format without one throws NullPointerException
                // here instead of broadcasting.
                String mimeType = audioFormat.sampleMimeType;
                Intrinsics.checkNotNull(mimeType);

                //The following code is used to send out information to the Codec text view card
                AppLog.debug("Format:", mimeType);
                // The MIME type is read again from the service player before it is attached.
                // Receivers get it, for example audio/mpeg, under EXTRA_CODEC.
                Intent codecIntent = new Intent().setAction("ACTION_CODEC_UI_UPDATE");
                CorePlayer codecPlayer = audioService.player;
                Intrinsics.checkNotNull(codecPlayer);
                codecPlayer.checkThread();
                androidx.media3.common.Format codecFormat = codecPlayer.audioFormat;

                Intrinsics.checkNotNull(codecFormat);
                String codec = codecFormat.sampleMimeType;
                Intrinsics.checkNotNull(codec);

                codecIntent = codecIntent.putExtra("EXTRA_CODEC", codec);
                Intrinsics.checkNotNullExpressionValue(codecIntent, "putExtra(...)");
                LocalBroadcastManager.getInstance(audioService.service).sendBroadcast(codecIntent);
            }
        }
        // Metadata always comes from the wrapped delegate, whether or not a broadcast was sent.
        MediaMetadata mediaMetadata = ((Player) delegate).getMediaMetadata();
        Intrinsics.checkNotNullExpressionValue(mediaMetadata, "getMediaMetadata(...)");
        return mediaMetadata;
    }
}
