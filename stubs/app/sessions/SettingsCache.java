// Stand-in for Firebase Sessions internals: there is no settings server here.
// (The sessions settings cache: it keeps the last preferences it was given.)
package app.sessions;

public final class SettingsCache {
    public Object preferences;

    public static void updateSessionConfigs(SettingsCache cache, Object preferences) {
        cache.preferences = preferences;
    }

    /**
     * The key and value are ignored and nothing is written, unlike Firebase Sessions, whose
     * settings cache stores them in its DataStore.
     */
    public Object updateConfigValue(Object key, Object value, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
