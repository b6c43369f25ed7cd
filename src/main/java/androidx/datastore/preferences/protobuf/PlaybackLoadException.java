/*
 * A checked IOException that carries only a cause; Throwable(Throwable) sets its message to the
 * cause's toString().
 */
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** A playback load or RTSP failure wrapping its cause (media3's RtspPlaybackException / loader error). */
public class PlaybackLoadException extends IOException {
    public PlaybackLoadException(Throwable cause) {
        super(cause);
    }
}
