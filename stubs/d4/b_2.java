// Stand-in for androidx.datastore (obfuscated name; not served here), used only by Firebase Sessions.
// (Mutable preferences: a holds the entries.)
package d4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<g_2, Object> a = new LinkedHashMap<>();
    private boolean frozen;

    public void freeze() {
        frozen = true;
    }

    public void b() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void d(g_2 key, Object value) {
        b();
        a.put(key, value);
    }
}
