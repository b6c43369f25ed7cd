// Stand-in for Firebase Sessions internals (renamed): there is no settings server here.
// (Despite its name, the sessions settings cache: it keeps the last preferences it was given.)
package app.sessions;

public final class NoisyReceiver {
    public Object preferences;

    public static void updateSessionConfigs(NoisyReceiver cache, Object preferences) {
        cache.preferences = preferences;
    }

    public Object updateConfigValue(Object key, Object value, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
