// Stand-in for Jetpack Compose's Size: width and height as floats
// packed in one long (width in the high 32 bits).
package androidx.compose.ui.geometry;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) { this.packedValue = packedValue; }

    public boolean isFinite() {
        return Float.isFinite(Float.intBitsToFloat((int) (packedValue >> 32)))
                && Float.isFinite(Float.intBitsToFloat((int) packedValue));
    }
}
