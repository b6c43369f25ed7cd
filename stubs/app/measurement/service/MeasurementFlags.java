// Stand-in for Firebase measurement internals (play-services-measurement, renamed): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public final class MeasurementFlags {
    // A flag and its default value (no remote config here, so the default is the value).
    public static final class Flag<T> {
        public final T value;

        public Flag(T value) {
            this.value = value;
        }
    }

    public static final Flag<Boolean> triggersEnabled = new Flag<>(false);
}
