package app.size;

/** coil Dimension: a side in pixels (PixelDimension) or undefined (this class itself). */
public class Dimension {
}
