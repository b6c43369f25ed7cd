/*
 * One static call that returns EdgeEffectCompat's distance for the given edge effect, unchanged.
 */
package compat;

/** EdgeEffectCompat.getDistance. */
public final class EdgeEffectHelper {
    public static float getDistance(android.widget.EdgeEffect edgeEffect) {
        return androidx.core.widget.EdgeEffectCompat.getDistance(edgeEffect);
    }
}
