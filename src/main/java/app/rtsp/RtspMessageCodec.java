/*
 * Turns a request into the lines MessageChannel.send joins with CRLF.
 */
package app.rtsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Writes RTSP requests as lines (media3's RtspMessageUtil). */
public final class RtspMessageCodec {
    /**
     * Indexed by RtspRequestMessage.method; slot 0 holds an empty name.
     */
    public static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
        "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /** Request line, headers, a blank line and the body. */
    public static List<String> serializeRequest(RtspRequestMessage request) {
        List<String> lines = new ArrayList<>();
        lines.add(METHODS[request.method] + " " + request.uri + " RTSP/1.0");
        for (Map.Entry<String, List<Object>> e : request.headers.multimap.map.entrySet()) {
            // Each value of a repeated header gets its own line with the name repeated, in map
            // order.
            for (Object value : e.getValue()) lines.add(e.getKey() + ": " + value);
        }
        // The empty entry followed by the body ends the header block; with an empty body, the
        // message ends in a blank line.
        lines.add("");
        lines.add(request.body);
        return lines;
    }
}
