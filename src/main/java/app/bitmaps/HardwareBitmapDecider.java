/*
 * One boolean query on whether hardware bitmaps may be used now.
 */
package app.bitmaps;

/** coil HardwareBitmapService. */
public interface HardwareBitmapDecider {
    boolean canUseHardwareBitmaps();
}
