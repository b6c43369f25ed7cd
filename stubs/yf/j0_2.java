// Stand-in for Firebase Sessions internals (obfuscated name); there is no session reporting here.
// (A settings component backed by a data store, run in a coroutine context.)
package yf;

public final class j0_2 {
    public final Object context;
    public final z3.h_2 store;

    public j0_2(Object context, z3.h_2 store) {
        this.context = context;
        this.store = store;
    }
}
