// Stand-in for Jetpack Compose's PointerInputEventData: one pointer of an input event.
package androidx.compose.ui.input.pointer;

public final class PointerInputEventData {
    public long id, uptime, positionOnScreen, position, scrollDelta, originalEventPosition;
    public boolean down;
    public float pressure;
    public int type;
    public java.util.List historical;
}
