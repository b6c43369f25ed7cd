package app.appcompat;

/** AppCompat's styleable attribute arrays: imageView is AppCompatImageView. */
public final class AppCompatAttrs {
    public static final int[] imageView = androidx.appcompat.R.styleable.AppCompatImageView;
}
