// Stand-in for Jetpack Compose's TypefaceRequest (renamed l2.r): a = family, b = weight, c = style.
package l2;

public final class r {
    public final q_2 a;
    public final k b;
    public final int c;

    public r(q_2 family, k weight, int style) {
        a = family;
        b = weight;
        c = style;
    }
}
