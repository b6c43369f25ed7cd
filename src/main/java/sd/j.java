package sd;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Material's ShapeAppearanceModel.Builder: e-h are the top-left, top-right, bottom-right and bottom-left corners; a builds. */
public class j {
    private final ShapeAppearanceModel from;
    public CornerSize e, f, g, h;

    public j(ShapeAppearanceModel from) {
        this.from = from;
        e = from.getTopLeftCornerSize();
        f = from.getTopRightCornerSize();
        g = from.getBottomRightCornerSize();
        h = from.getBottomLeftCornerSize();
    }

    public ShapeAppearanceModel a() {
        return from.toBuilder().setTopLeftCornerSize(e).setTopRightCornerSize(f).setBottomRightCornerSize(g).setBottomLeftCornerSize(h).build();
    }
}
