// Stand-in for Jetpack Compose's InternalPointerEvent: the changes by id and the event they came from.
package androidx.compose.ui.input.pointer;

public final class InternalPointerEvent {
    public final Object changes;
    public final Object event;
    public final int kind;

    public InternalPointerEvent(Object changes, Object event, int kind) {
        this.changes = changes;
        this.event = event;
        this.kind = kind;
    }
}
