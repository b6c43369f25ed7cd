package n9;

/** coil Image.asDrawable(resources), obfuscated name. */
public final class m_2 extends imageload.ImageDrawables {
    public static android.graphics.drawable.Drawable b(app.image.Image image, android.content.res.Resources resources) { return toDrawable(image, resources); }
}
