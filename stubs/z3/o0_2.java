// Stand-in for androidx.datastore (obfuscated name; not served here), used only by Firebase Sessions.
// (A pending update: b is completed with its outcome.)
package z3;

public final class o0_2 {
    public final wh.f1_2 b;

    public o0_2(wh.f1_2 ack) {
        b = ack;
    }
}
