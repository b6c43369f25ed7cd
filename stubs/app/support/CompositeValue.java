// Stand-in for Jetpack Compose's internal pointer input event (renamed app.support.CompositeValue): the changes by id and the event they came from.
package app.support;

public final class CompositeValue {
    public final Object changes;
    public final Object event;
    public final int kind;

    public CompositeValue(Object changes, Object event, int kind) {
        this.changes = changes;
        this.event = event;
        this.kind = kind;
    }
}
