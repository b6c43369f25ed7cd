package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** A playback load or RTSP failure wrapping its cause (media3's RtspPlaybackException / loader error), obfuscated name. */
public class l_2 extends IOException {
    public l_2(Throwable cause) {
        super(cause);
    }
}
