// Stand-in for Jetpack Compose's Pending (renamed app.runtime.Pending): entries = the key
// infos of the group (Entry: key, objectKey).
package app.runtime;

import java.util.ArrayList;
import java.util.List;

public final class Pending {
    public final List<Entry> entries = new ArrayList<>();

    public static final class Entry {
        public final int key;
        public final Object objectKey;

        public Entry(int key, Object objectKey) {
            this.key = key;
            this.objectKey = objectKey;
        }
    }
}
