package ld;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

/** Material's ThemeEnforcement: a checks the theme, b obtains the styled attributes. */
public final class m_2 {
    public static void a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ThemeEnforcement.checkAppCompatTheme(context);
    }

    public static TypedArray b(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
        return ThemeEnforcement.obtainStyledAttributes(context, attrs, attrIds, defStyleAttr, defStyleRes, textAppearanceIndices);
    }
}
