// Stand-in for androidx.datastore (obfuscated name; not served here), used only by Firebase Sessions.
// (A pending update: b is completed with its outcome.)
package z3;

public final class o0_2 {
    public final kotlinx.coroutines.CompletableDeferred b;

    public o0_2(kotlinx.coroutines.CompletableDeferred ack) {
        b = ack;
    }
}
