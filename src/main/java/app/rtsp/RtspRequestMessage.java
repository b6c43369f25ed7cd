/*
 * Immutable request made of the target uri, a method index, built headers and a body, which
 * RtspMessageCodec.serializeRequest turns into lines.
 */
package app.rtsp;

import android.net.Uri;

/** An RTSP request (media3's RtspRequest); method is one of RtspMessageCodec.METHODS' indices. */
public final class RtspRequestMessage {
    public final Uri uri;
    public final int method;
    public final RtspHeaderSet headers;
    public final String body;

    public RtspRequestMessage(Uri uri, int method, RtspHeaderSet headers, String body) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
