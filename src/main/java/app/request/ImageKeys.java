/*
 * Holds each decode extra key with its default: RGB565 off, ARGB_8888 config, no color space and
 * premultiplied alpha on.
 */
package app.request;

import android.graphics.Bitmap;

import app.extras.ExtraKey;

/** coil's decode extras keys with their defaults. */
public final class ImageKeys {
    public static final ExtraKey ALLOW_RGB565 = new ExtraKey(Boolean.FALSE);
    public static final ExtraKey BITMAP_CONFIG = new ExtraKey(Bitmap.Config.ARGB_8888);
    public static final ExtraKey COLOR_SPACE = new ExtraKey(null);
    public static final ExtraKey PREMULTIPLIED = new ExtraKey(Boolean.TRUE);
}
