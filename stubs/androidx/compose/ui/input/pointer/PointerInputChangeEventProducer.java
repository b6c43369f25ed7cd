// Stand-in for Jetpack Compose's PointerInputChangeEventProducer.
package androidx.compose.ui.input.pointer;

public final class PointerInputChangeEventProducer {
    /** PointerInputChangeEventProducer.PointerInputData: the last state of a pressed pointer. */
    public static final class PointerInputData {
        public final long uptime, positionOnScreen;
        public final boolean down;

        public PointerInputData(long uptime, long positionOnScreen, boolean down) {
            this.uptime = uptime;
            this.positionOnScreen = positionOnScreen;
            this.down = down;
        }
    }
}
