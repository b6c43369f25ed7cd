// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public final class ConnectionState {
    public final ServiceConnector serviceConnector;
    public volatile boolean connecting;

    public ConnectionState(ServiceConnector serviceConnector) {
        this.serviceConnector = serviceConnector;
    }
}
