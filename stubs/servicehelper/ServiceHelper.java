// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package servicehelper;

public final class ServiceHelper {
    public final Object service;

    public ServiceHelper(Object service) {
        this.service = service;
    }
}
