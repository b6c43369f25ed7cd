// Stand-in for Jetpack Compose's IntOffset helpers: plus (x in the high 32 bits, y in the low
// 32 bits).
package androidx.compose.ui.unit;

public final class IntOffset {
    public static long plus(long a, long b) {
        long x = (int) (a >> 32) + (int) (b >> 32);
        long y = (int) a + (int) b;
        return x << 32 | (y & 0xffffffffL);
    }
}
