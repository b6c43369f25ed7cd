// Stand-in for Jetpack Compose foundation's DragEvent.
package androidx.compose.foundation.gestures;

public class DragEvent {
    /** A drag delta: delta = the packed delta (x and y floats). */
    public static final class DragDelta extends DragEvent {
        public final long delta;

        public DragDelta(long delta) { this.delta = delta; }
    }
}
