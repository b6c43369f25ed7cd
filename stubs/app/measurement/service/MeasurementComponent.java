// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public abstract class MeasurementComponent extends base.ServiceContext {
    public MeasurementComponent(Object appContext) {
        super(appContext);
    }
}
