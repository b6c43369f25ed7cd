// Stand-in for Firebase Sessions internals (obfuscated name); there is no session reporting here.
// (Provides a fixed value, z: the application context.)
package bg;

public final class c_2 implements qg.a_2 {
    public final Object z;

    public c_2(Object value) {
        z = value;
    }

    @Override
    public Object get() {
        return z;
    }
}
