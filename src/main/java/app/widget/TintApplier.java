/*
 * Turns a view's tint settings into a colour filter on its drawable.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;

/** AppCompat's tint step: the tint of the view's state as a colour filter, or none when the spec sets nothing. */
public final class TintApplier {
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.mHasTintList && !tint.mHasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
        // Without an explicit mode, the tint uses SRC_IN.
        PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
        // A set flag that holds a null list or a null mode also clears the filter instead of
        // applying one.
        if (list == null || mode == null) drawable.clearColorFilter();
        else drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
    }
}
