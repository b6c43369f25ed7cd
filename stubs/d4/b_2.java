// Stand-in for androidx.datastore (obfuscated name; not served here), used only by Firebase Sessions.
// (Mutable preferences: a holds the entries.)
package d4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<g_2, Object> a = new LinkedHashMap<>();
    // Checks the preferences may still change: they always may here (never handed back to a store).
    public void b() {
    }

    public void d(g_2 key, Object value) {
        b();
        a.put(key, value);
    }
}
