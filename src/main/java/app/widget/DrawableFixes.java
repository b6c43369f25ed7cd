/*
 * Holds two drawable helpers: fixDrawable does nothing, and parseTintMode hands its work to
 * AppCompat.
 */
package app.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.DrawableUtils;

/** AppCompat's DrawableUtils: parseTintMode maps the attribute value to a mode. */
public final class DrawableFixes {
    /** AppCompat's fix works round platform bugs below API 29 only; the platforms served here have none to fix. */
    public static void fixDrawable(Drawable drawable) {}

    /**
     * Passes both arguments to AppCompat unchanged; defaultMode comes back for a value that
     * AppCompat does not map to a mode.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) { return DrawableUtils.parseTintMode(value, defaultMode); }
}
