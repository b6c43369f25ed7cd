/*
 * Works out the pixel size an image is decoded to from its source size, the requested size and an
 * optional cap.
 */
package app.sizing;

import app.size.Dimension;
import app.size.PixelDimension;
import app.size.Scale;
import app.size.Size;

/** coil computeDstSize: the decode target, packed as width << 32 | height. */
public final class SizeMath {
    /**
     * Example: a 400x300 source with width 100 px and height undefined gives h = 300*100/400 = 75;
     * with no maxSize the result is 100L << 32 | 75.
     */
    public static long computeDstSize(int srcWidth, int srcHeight, Size size, Scale scale, Size maxSize) {
        // An undefined side follows the source's aspect ratio; with neither side defined the source size is kept.
        int w = px(size.width, -1), h = px(size.height, -1);
        if (w < 0 && h < 0) { w = srcWidth; h = srcHeight; }
        else if (w < 0) w = (int) ((long) srcWidth * h / srcHeight);
        else if (h < 0) h = (int) ((long) srcHeight * w / srcWidth);
        // Each cap side applies on its own; an undefined cap side becomes MAX_VALUE, so it never
        // lowers that side.
        if (maxSize != null) {
            w = Math.min(w, px(maxSize.width, Integer.MAX_VALUE));
            h = Math.min(h, px(maxSize.height, Integer.MAX_VALUE));
        }
        // Both sides are raised to at least 1, and the height is masked so its sign bits can't
        // spill into the width half; the width is read back as result >>> 32 and the height as
        // (int) result.
        return ((long) Math.max(w, 1) << 32) | (Math.max(h, 1) & 0xFFFFFFFFL);
    }

    private static int px(Dimension d, int undefined) { return d instanceof PixelDimension ? ((PixelDimension) d).px : undefined; }
}
