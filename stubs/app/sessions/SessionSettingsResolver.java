// Stand-in for Firebase Sessions internals: there is no settings server here.
// (Session settings from a local and a remote source; resolving fetches nothing here.)
package app.sessions;

public final class SessionSettingsResolver {
    public final Object localSettings;
    public final Object remoteSettings;

    public SessionSettingsResolver(Object localSettings, Object remoteSettings) {
        this.localSettings = localSettings;
        this.remoteSettings = remoteSettings;
    }

    public Object resolve(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
