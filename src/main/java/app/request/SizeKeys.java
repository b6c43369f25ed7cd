/*
 * One shared extra key; its default Size is built once, when the class loads.
 */
package app.request;

import app.size.PixelDimension;
import app.size.Size;

/** coil's largest decoded bitmap size extra, 4096 x 4096 by default. */
public final class SizeKeys {
    public static final app.extras.ExtraKey MAX_BITMAP_SIZE = new app.extras.ExtraKey(new Size(new PixelDimension(4096), new PixelDimension(4096)));
}
