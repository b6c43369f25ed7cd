// Stand-in for Firebase Crashlytics internals: there are no crash reports here; what is logged is dropped.
// (Custom keys, at most maxEntries; put says whether anything changed.)
package keys;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class KeyValueStore {
    private final int maxEntries;
    private final Map<String, String> entries = new HashMap<>();

    public KeyValueStore(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Keys and values are kept as given here, while Crashlytics trims them and caps their length.
     */
    public synchronized boolean put(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        if (!entries.containsKey(key) && entries.size() >= maxEntries) {
            return false;
        }
        return !Objects.equals(entries.put(key, value), value);
    }
}
