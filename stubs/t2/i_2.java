// Stand-in for Jetpack Compose's IntOffset helpers (renamed t2.i_2): c = plus (x in the high
// 32 bits, y in the low 32 bits).
package t2;

public final class i_2 {
    public static long c(long a, long b) {
        long x = (int) (a >> 32) + (int) (b >> 32);
        long y = (int) a + (int) b;
        return x << 32 | (y & 0xffffffffL);
    }
}
