// Stand-in for Jetpack Compose's ProvidableCompositionLocal (renamed p0.x_2): d is the default
// value, a(value) is "provides".
package p0;

public final class x_2 {
    public final Object d;

    public x_2(Object defaultValue) { d = defaultValue; }

    public Value a(Object value) { return new Value(this, value); }

    /** ProvidedValue: a local and the value given to it. */
    public static final class Value {
        final x_2 local;
        final Object value;

        Value(x_2 local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
