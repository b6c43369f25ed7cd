// Stand-in for Firebase measurement internals (play-services-measurement, renamed): there is no
// measurement service here; what is logged is dropped.
// Base of the measurement components: host (and owner) is their AppContext.
package base;

public abstract class ServiceContext {
    public final Object host;
    public final Object owner;

    public ServiceContext(Object appContext) {
        host = appContext;
        owner = appContext;
    }
}
