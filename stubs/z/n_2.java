// Stand-in for Jetpack Compose foundation's drag event (renamed z.n_2): a = the packed delta (x and y floats).
package z;

public final class n_2 {
    public final long a;

    public n_2(long delta) { a = delta; }
}
