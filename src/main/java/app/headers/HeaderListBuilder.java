/*
 * Collects RTSP header values by canonical name, keeping the order names were first seen and every
 * value given for a name.
 */
package app.headers;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import java.util.LinkedHashMap;
import app.rtsp.HeaderNames;

/** Builds RTSP headers (media3 RtspHeaders.Builder): headers maps each name to a list builder of its values. */
public class HeaderListBuilder {
    public LinkedHashMap headers;

    public HeaderListBuilder() {
    }

    /** Starts with User-Agent, CSeq and (when given) Session. */
    public HeaderListBuilder(String userAgent, int cSeq, String sessionId) {
        add("User-Agent", userAgent);
        add("CSeq", String.valueOf(cSeq));
        if (sessionId != null) add("Session", sessionId);
    }

    @SuppressWarnings("unchecked")
    public HeaderListBuilder add(String name, String value) {
        // Names are trimmed before canonicalizing, so names that canonicalize alike share one
        // entry.
        String key = HeaderNames.canonicalize(name.trim());
        // The map is made on the first add, so a builder from the no-argument constructor holds
        // null until then.
        if (headers == null) headers = Maps.newLinkedHashMap();
        // A repeated name appends to the same list instead of replacing it.
        ImmutableList.Builder values = (ImmutableList.Builder) headers.get(key);
        if (values == null) {
            values = ImmutableList.builderWithExpectedSize(4);
            headers.put(key, values);
        }
        values.add(value.trim());
        return this;
    }
}
