/*
 * Captures an event's target, app id, name, params and kind so it can be handed to a scheduler and
 * run later. All fields are fixed at construction.
 */
package menu;

import android.os.Bundle;

/**
 * Analytics event posted to the measurement scheduler (kind 9: an intercepted event). Firebase is a
 * stand-in here, so running it drops the event, as the stand-ins drop all that is logged.
 */
public final class DeferredCall implements Runnable {
    public final Object target;
    public final String appId, eventName;
    public final Bundle params;
    public final int kind;

    public DeferredCall(Object target, String appId, String eventName, Bundle params, int kind) {
        this.target = target;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
