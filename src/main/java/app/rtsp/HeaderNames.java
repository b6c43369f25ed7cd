/*
 * Maps a header name to its standard spelling with a case-insensitive linear scan of STANDARD.
 */
package app.rtsp;

/** RTSP header names in their standard spelling (media3 RtspHeaders.convertToStandardHeaderName). */
public final class HeaderNames {
    static final String[] STANDARD = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control",
        "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
        "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public",
        "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport",
        "User-Agent", "Via", "WWW-Authenticate"};

    /** The standard spelling of a known name, any case; other names unchanged. */
    public static String canonicalize(String name) {
        // For example, "cseq" returns "CSeq" and "X-Custom" comes back unchanged; a null name
        // matches nothing and returns null.
        for (String s : STANDARD) if (s.equalsIgnoreCase(name)) return s;
        return name;
    }
}
