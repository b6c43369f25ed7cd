// Stand-in for androidx.datastore's DataStore (not served here), used only by Firebase Sessions.
package androidx.datastore.core;

public interface DataStore {
}
