package app.headers;

import app.collect.ListBuilder;
import app.collect.OrderedMap;
import app.rtsp.HeaderNames;

/** Builds RTSP headers (media3 RtspHeaders.Builder): headers maps each name to a ListBuilder of its values. */
public class HeaderListBuilder {
    public OrderedMap headers;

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
        String key = HeaderNames.canonicalize(name.trim());
        if (headers == null) headers = OrderedMap.create();
        ListBuilder values = (ListBuilder) headers.get(key);
        if (values == null) {
            values = new ListBuilder(4);
            headers.put(key, values);
        }
        values.add(value.trim());
        return this;
    }
}
