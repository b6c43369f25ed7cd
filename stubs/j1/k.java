// Stand-in for Jetpack Compose's Color (renamed j1.k): a = the packed value (ARGB in the high 32
// bits, as Compose packs sRGB colours); b = Black, c = White, b(x, y) = equals.
package j1;

public final class k {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public final long a;

    public k(long value) { a = value; }

    public static boolean b(long x, long y) { return x == y; }

    /** The packed value as an Android colour int. */
    public static int argb(long value) { return (int) (value >>> 32); }
}
