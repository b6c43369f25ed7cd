package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** views.ViewFinder, plus ContextCompat.getDrawable. */
public class ViewFinder extends views.ViewFinder {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
