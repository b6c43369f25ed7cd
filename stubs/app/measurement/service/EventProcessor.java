// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

import android.os.Bundle;

public final class EventProcessor {
    public final Object appContext;

    public EventProcessor(AppContext appContext) {
        this.appContext = appContext;
    }

    public void logEvent(String origin, String name, long timestamp, Bundle params, boolean system, boolean fromOpen, boolean deferred) {
    }
}
