// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public final class MeasurementFlags {
    // A flag and its default value (no remote config here, so the default is the value).
    public static final class Flag<T> {
        public final T value;

        public Flag(T value) {
            this.value = value;
        }

        // The flag's value for an app: the default, as no remote config is read here.
        public T get(Object appId) {
            return value;
        }
    }

    public static final Flag<Boolean> triggersEnabled = new Flag<>(false);
    public static final Flag<Long> uploadDelayAfterBroadcast = new Flag<>(0L);
    public static final Flag<Long> uploadDelayAfterBackground = new Flag<>(0L);
    public static final Flag<Boolean> scheduleUploadOnBackground = new Flag<>(false);
    public static final Flag<Long> triggerUriMaxAge = new Flag<>(0L);
}
