// Stand-in for Firebase Sessions internals; there is no session reporting here.
// (A default value, f.)
package sa;

public final class a_2 {
    public static final a_2 f = new a_2();
}
