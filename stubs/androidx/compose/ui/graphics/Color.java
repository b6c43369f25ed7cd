// Stand-in for Jetpack Compose's Color: value = the packed value (ARGB in the high 32
// bits, as Compose packs sRGB colours).
package androidx.compose.ui.graphics;

public final class Color {
    public static final long Black = 0xFF000000L << 32;
    public static final long White = 0xFFFFFFFFL << 32;
    public final long value;

    public Color(long value) { this.value = value; }

    public static boolean equals(long x, long y) { return x == y; }

    /** The packed value as an Android colour int. */
    public static int toArgb(long value) { return (int) (value >>> 32); }
}
