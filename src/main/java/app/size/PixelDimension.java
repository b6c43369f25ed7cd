/*
 * A defined image side of px pixels; any other Dimension means the side is undefined.
 */
package app.size;

/** coil Dimension.Pixels. */
public final class PixelDimension extends Dimension {
    public final int px;

    public PixelDimension(int px) { this.px = px; }
}
