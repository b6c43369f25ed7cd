// Stand-in for Google Play services' cloud messaging connection (obfuscated name): e is its messenger,
// g.D the requests waiting for an answer.
package p7;

public final class l_2 {
    public static final class Pending {
        public final androidx.collection.SimpleArrayMap D;

        public Pending(androidx.collection.SimpleArrayMap requests) {
            D = requests;
        }
    }

    public final n8.d_2 e;
    public final Pending g;

    public l_2(n8.d_2 messenger, Pending pending) {
        e = messenger;
        g = pending;
    }
}
