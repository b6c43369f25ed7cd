package app.resinflate;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

/** TypedArrayUtils.obtainAttributes: the attributes of set, themed when a theme is given. */
public final class AttrArrays {
    public static TypedArray obtain(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(res, theme, set, attrs);
    }
}
