/*
 * Captures the arguments of one event call and replays them as an EventProcessor.logEvent call on
 * whichever thread runs the task.
 */
package app.measurement.service;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final String origin;
    public final String name;
    public final long timestamp;
    /**
     * Stores the same Bundle reference the caller passed, so changes made to it before run reach
     * the logged event.
     */
    public final Bundle params;
    public final boolean isSystemEvent;
    public final boolean isFromOpen;
    public final boolean isDeferred;
    public final EventProcessor owner;

    public EventLogTask(EventProcessor eventProcessor, String origin, String name, long timestamp, Bundle params, boolean isSystemEvent, boolean isFromOpen, boolean isDeferred) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.isSystemEvent = isSystemEvent;
        this.isFromOpen = isFromOpen;
        this.isDeferred = isDeferred;
        this.owner = eventProcessor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean fromOpen = this.isFromOpen;
        boolean deferred = this.isDeferred;
        // The three flags are passed in the order isSystemEvent, isFromOpen, isDeferred, matching
        // the constructor.
        this.owner.logEvent(this.origin, this.name, this.timestamp, this.params, this.isSystemEvent, fromOpen, deferred);
    }
}
