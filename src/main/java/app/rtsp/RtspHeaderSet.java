/*
 * Freezes a HeaderListBuilder's per-name value builders into lists. The LinkedHashMap keeps the
 * builder's name order, which serializeRequest later walks.
 */
package app.rtsp;

import com.google.common.collect.ImmutableList;
import app.headers.HeaderListBuilder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Built RTSP headers (media3's RtspHeaders): multimap holds the values of each name in order. */
public final class RtspHeaderSet {
    public final Multimap multimap = new Multimap();

    public RtspHeaderSet(HeaderListBuilder builder) {
        // A builder with no headers map yields an empty set.
        if (builder.headers != null) {
            for (Object e : builder.headers.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                multimap.map.put((String) entry.getKey(), ((ImmutableList.Builder) entry.getValue()).build());
            }
        }
    }

    /** The last value of a header, or null. */
    public String valueOf(String name) {
        List<Object> values = multimap.valuesFor(name);
        // Repeated headers resolve to their last value: values ["a", "b"] give "b", and an absent
        // name gives null.
        return values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }

    /** Header names to their values (Guava ImmutableListMultimap). */
    public static final class Multimap {
        public final LinkedHashMap<String, List<Object>> map = new LinkedHashMap<>();

        public List<Object> valuesFor(String name) {
            // Only the requested name is canonicalized, not the stored keys, so a lookup succeeds
            // only when the key was stored in the spelling canonicalize returns.
            List<Object> values = map.get(HeaderNames.canonicalize(name));
            return values == null ? java.util.Collections.emptyList() : values;
        }
    }
}
