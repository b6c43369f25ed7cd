package sd;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Material's MaterialShapeDrawable: j starts the elevation overlay, k sets the elevation, l the fill colour. */
public class g_2 extends MaterialShapeDrawable {
    public g_2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

    public void j(Context context) { initializeElevationOverlay(context); }

    public void k(float elevation) { setElevation(elevation); }

    public void l(ColorStateList color) { setFillColor(color); }
}
