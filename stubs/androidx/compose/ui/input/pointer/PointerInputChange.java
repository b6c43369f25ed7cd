// Stand-in for Jetpack Compose's PointerInputChange: a pointer's current and previous state.
package androidx.compose.ui.input.pointer;

/**
 * Holds values only here; Compose's change also tracks consumption, which this stub cannot record
 * or report.
 */
public final class PointerInputChange {
    public final long id, uptime, position, previousUptime, previousPosition, scrollDelta, originalEventPosition;
    public final boolean down, previousDown;
    public final float pressure;
    public final int type;
    public final java.util.List historical;

    public PointerInputChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition, boolean previousDown, int type, java.util.List historical, long scrollDelta, long originalEventPosition) {
        this.id = id; this.uptime = uptime; this.position = position; this.down = down; this.pressure = pressure;
        this.previousUptime = previousUptime; this.previousPosition = previousPosition; this.previousDown = previousDown;
        this.type = type; this.historical = historical; this.scrollDelta = scrollDelta; this.originalEventPosition = originalEventPosition;
    }
}
