// Stand-in for Jetpack Compose's Placeable: apparentToRealOffset, and placeAt (position, z index,
// layer).
package androidx.compose.ui.layout;

public class Placeable {
    public long apparentToRealOffset;
    public long position;
    public float zIndex;

    /**
     * Only position and zIndex are recorded and the layer argument is ignored; in Compose placeAt
     * is abstract and each subclass places its own content.
     */
    public void placeAt(long position, float zIndex, androidx.compose.ui.node.LayoutNode layer) {
        this.position = position;
        this.zIndex = zIndex;
    }

    /**
     * Placeable.PlacementScope; handleMotionFrameOfReferencePlacement is the scope's bookkeeping
     * before placing, which the stand-in renderer (it places views itself) does not need.
     */
    public static class PlacementScope {
        public static void handleMotionFrameOfReferencePlacement(PlacementScope scope, Placeable placeable) {}
    }
}
