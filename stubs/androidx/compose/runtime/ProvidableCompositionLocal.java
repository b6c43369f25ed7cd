// Stand-in for Jetpack Compose's ProvidableCompositionLocal: a default value, and
// "provides".
package androidx.compose.runtime;

public final class ProvidableCompositionLocal {
    public final Object defaultValue;

    public ProvidableCompositionLocal(Object defaultValue) { this.defaultValue = defaultValue; }

    public Value provides(Object value) { return new Value(this, value); }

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
