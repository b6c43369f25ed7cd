// Stand-in for Firebase datatransport: events handed to it are dropped (nothing is uploaded).
package app.transport;

public final class TransportEvent {
    public final Integer code;
    public final Object payload;
    public final EventPriority priority;
    public final Object context;

    public TransportEvent(Integer code, Object payload, EventPriority priority, Object context) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
        this.context = context;
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
