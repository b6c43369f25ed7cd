// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// Base of the measurement components: host (like owner) is their AppContext.
package base;

public abstract class ServiceContext extends app.service.ServiceContext {
    public final Object host;

    public ServiceContext(Object appContext) {
        super(appContext);
        host = appContext;
    }
}
