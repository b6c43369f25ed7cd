// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
