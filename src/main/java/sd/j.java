package sd;

import android.content.Context;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Two obfuscated classes share this name: coil ImageRequest.Builder in StationLogoFragment (c data,
 * d target, b() builds) and Material ShapeAppearanceModel.Builder in MaterialAlertDialogBuilder
 * (e to h the top-left, top-right, bottom-right and bottom-left corner sizes, a() builds).
 */
public final class j {
    private Context context;
    public Object c;
    public ba.a_2 d;
    private ShapeAppearanceModel model;
    public CornerSize e;
    public CornerSize f;
    public CornerSize g;
    public CornerSize h;

    public j(Context context) {
        this.context = context;
    }

    public j(ShapeAppearanceModel model) {
        this.model = model;
        e = model.getTopLeftCornerSize();
        f = model.getTopRightCornerSize();
        g = model.getBottomRightCornerSize();
        h = model.getBottomLeftCornerSize();
    }

    public z9.g_2 b() {
        return new z9.g_2(context, c, d);
    }

    public ShapeAppearanceModel a() {
        return model.toBuilder().setTopLeftCornerSize(e).setTopRightCornerSize(f)
                .setBottomRightCornerSize(g).setBottomLeftCornerSize(h).build();
    }
}
