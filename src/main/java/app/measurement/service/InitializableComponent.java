/*
 * Base for components that must be set up once before use. Construction counts the component on
 * the host AppContext, initialize() runs the subclass hook, and getters call ensureInitialized()
 * to reject use before that.
 */
package app.measurement.service;

import base.ServiceContext;

public abstract class InitializableComponent extends ServiceContext {
    public boolean initialized;

    public InitializableComponent(AppContext appContext) {
        super(appContext);
        ((AppContext) this.host).componentCount++;
    }

    public abstract boolean onInitialize();

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * onInitialize returning false means done: the component is marked initialized and the host's
     * initialized count rises. Returning true leaves it uninitialized and uncounted, so initialize
     * may be called again.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!onInitialize()) {
            ((AppContext) this.host).initializedComponents.incrementAndGet();
            this.initialized = true;
        }
    }
}
