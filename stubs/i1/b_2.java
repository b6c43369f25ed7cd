// Stand-in for Jetpack Compose's packed Offset component (renamed i1.b_2.a): 1 = x (high 32 bits),
// 2 = y (low 32 bits), as floats.
package i1;

public final class b_2 {
    public static float a(int component, long packed) {
        return Float.intBitsToFloat((int) (component == 1 ? packed >>> 32 : packed));
    }
}
