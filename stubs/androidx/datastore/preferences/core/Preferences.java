// Stand-in for androidx.datastore's Preferences (not served here), used only by Firebase Sessions.
package androidx.datastore.preferences.core;

public abstract class Preferences {
    // A preferences key.
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
