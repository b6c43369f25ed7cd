// Stand-in for androidx.datastore's PreferenceDataStoreFactory (not served here), used only by Firebase Sessions.
// (Makes a preferences data store: an in-memory one here.)
package androidx.datastore.preferences.core;

import androidx.datastore.core.DataStore;

public final class PreferenceDataStoreFactory {
    public static DataStore create(Object corruptionHandler, Object produceFile) {
        // Both arguments are ignored, so no file is read or written, unlike the file-backed store
        // the library makes.
        return new DataStore() {
        };
    }
}
