// Stand-in for Firebase Sessions internals; there is no session reporting here.
// (The settings serializer, B.)
package yf;

public final class q_2 {
    public static final q_2 B = new q_2();
}
