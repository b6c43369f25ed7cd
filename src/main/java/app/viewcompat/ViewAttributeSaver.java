package app.viewcompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat.saveAttributeDataForStyleable (no default style resource). */
public final class ViewAttributeSaver {
    public static void save(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, 0);
    }
}
