package app.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompatResources.getDrawable. */
public final class DrawableLoader {
    public static Drawable load(Context context, int resId) { return AppCompatResources.getDrawable(context, resId); }
}
