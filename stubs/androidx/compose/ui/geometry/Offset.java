// Stand-in for Jetpack Compose's packed Offset components: component 1 = x (high 32 bits),
// 2 = y (low 32 bits), as floats.
package androidx.compose.ui.geometry;

public final class Offset {
    public static float unpackFloat(int component, long packed) {
        return Float.intBitsToFloat((int) (component == 1 ? packed >>> 32 : packed));
    }
}
