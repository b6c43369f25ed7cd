// Stand-in for the Firebase measurement event-listener wrapper.
package com.google.android.gms.internal.measurement;

public final class EventListenerWrapper {
    public final Object listener;

    public EventListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
