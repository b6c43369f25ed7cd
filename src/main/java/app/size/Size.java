/*
 * Pairs a width and a height, each of which may be undefined on its own.
 */
package app.size;

/** coil Size. */
public final class Size {
    public final Dimension width;
    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }
}
