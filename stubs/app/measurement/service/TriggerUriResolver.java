// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// Trigger URIs come from the measurement service; none here.
package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.ArrayList;
import java.util.List;

public final class TriggerUriResolver {
    private final Logger logger;

    public TriggerUriResolver(Logger logger) {
        this.logger = logger;
    }

    public void ensureReady() {
    }

    public Logger getLogger() {
        return logger;
    }

    public List getTriggerUris(Bundle params, AppMetadata request) {
        return new ArrayList();
    }
}
