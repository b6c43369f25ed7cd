// Stand-in for Firebase Sessions internals; there is no session reporting here.
// (A settings component backed by a data store, run in a coroutine context.)
package yf;

import androidx.datastore.core.DataStore;

public final class j0_2 {
    public final Object context;
    public final DataStore store;

    public j0_2(Object context, DataStore store) {
        this.context = context;
        this.store = store;
    }
}
