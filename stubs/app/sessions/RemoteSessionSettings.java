// Stand-in for Firebase Sessions internals: there is no settings server here.
// (Remote session settings: nothing to fetch.)
package app.sessions;

public final class RemoteSessionSettings {
    public Object fetchRemoteConfigs(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
