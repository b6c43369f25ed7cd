// Stand-in for androidx.datastore's MutablePreferences (not served here), used only by Firebase Sessions.
// (preferencesMap holds the entries.)
package androidx.datastore.preferences.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePreferences {
    public final Map<Preferences.Key, Object> preferencesMap = new LinkedHashMap<>();
    // Checks the preferences may still change: they always may here (never handed back to a store).
    public void checkNotFrozen() {
    }

    public void set(Preferences.Key key, Object value) {
        checkNotFrozen();
        preferencesMap.put(key, value);
    }
}
