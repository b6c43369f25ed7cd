// Stand-in for Jetpack Compose's rememberComposableLambda (renamed x0.j.d).
package x0;

public final class j {
    public static e_2 d(int key, Object block, p0.l_2 composer) {
        p0.n_2 c = (p0.n_2) composer;
        Object v = c.H();
        if (v instanceof e_2) {
            ((e_2) v).block = block;
            return (e_2) v;
        }
        e_2 lambda = new e_2(key, true, block);
        c.b0(lambda);
        return lambda;
    }
}
