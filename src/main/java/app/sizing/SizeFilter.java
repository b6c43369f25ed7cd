/*
 * A test that accepts or rejects a target size, returning true when it passes.
 */
package app.sizing;

/** Says whether a size passes (coil's size check, e.g. for hardware bitmaps). */
public interface SizeFilter {
    boolean allows(app.size.Size size);
}
