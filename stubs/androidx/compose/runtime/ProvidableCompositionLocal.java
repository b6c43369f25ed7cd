// Stand-in for Jetpack Compose's ProvidableCompositionLocal: d is the default
// value, a(value) is "provides".
package androidx.compose.runtime;

public final class ProvidableCompositionLocal {
    public final Object d;

    public ProvidableCompositionLocal(Object defaultValue) { d = defaultValue; }

    public Value a(Object value) { return new Value(this, value); }

    /** ProvidedValue: a local and the value given to it. */
    public static final class Value {
        final ProvidableCompositionLocal local;
        final Object value;

        Value(ProvidableCompositionLocal local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
