// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// (A holder of measurement flags, one of each type.)
package app.measurement.service;

public final class TypedFlags {
    public static final MeasurementFlags.Flag<Boolean> booleanFlag = new MeasurementFlags.Flag<>(false);
    public static final MeasurementFlags.Flag<String> stringFlag = new MeasurementFlags.Flag<>("");
    public static final MeasurementFlags.Flag<Long> longFlag = new MeasurementFlags.Flag<>(0L);
    public static final MeasurementFlags.Flag<Integer> intFlag = new MeasurementFlags.Flag<>(0);
    public static final MeasurementFlags.Flag<Double> doubleFlag = new MeasurementFlags.Flag<>(0.0);
}
