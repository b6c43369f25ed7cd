// Stand-in for Jetpack Compose's PointerInputEventData (renamed app.pointer.PointerEventData): one pointer of an input event.
package app.pointer;

public final class PointerEventData {
    public long id, uptime, positionOnScreen, position, scrollDelta, originalEventPosition;
    public boolean down;
    public float pressure;
    public int type;
    public java.util.List historical;
}
