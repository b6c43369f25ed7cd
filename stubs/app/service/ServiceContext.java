// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// Base of the measurement components: owner is their AppContext.
package app.service;

public abstract class ServiceContext {
    public final Object owner;

    public ServiceContext(Object appContext) {
        owner = appContext;
    }
}
