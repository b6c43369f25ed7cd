// Stand-in for Jetpack Compose's PointerInputChangeEventProducer.PointerInputData (renamed app.pointer.PointerState): the last state of a pressed pointer.
package app.pointer;

public final class PointerState {
    public final long uptime, positionOnScreen;
    public final boolean down;

    public PointerState(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
