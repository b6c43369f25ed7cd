// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public abstract class BaseComponent extends base.ServiceContext {
    private boolean initialized;

    public BaseComponent(AppContext appContext) {
        super(appContext);
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (!doInitialize()) {
            initialized = true;
        }
    }

    public final void verifyReady() {
        if (!initialized) {
            initialize();
        }
    }
}
