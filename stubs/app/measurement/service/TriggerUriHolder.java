// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public final class TriggerUriHolder {
    public final TriggerUriResolver resolver;

    public TriggerUriHolder(TriggerUriResolver resolver) {
        this.resolver = resolver;
    }
}
