/*
 * A component with nothing to set up: its hook reports success, so initialize() simply marks it
 * ready and counts it.
 */
package app.measurement.service;

public final class NoopInitializer extends InitializableComponent {
    public NoopInitializer(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
