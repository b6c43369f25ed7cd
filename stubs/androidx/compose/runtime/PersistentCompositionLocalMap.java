// Stand-in for Jetpack Compose's composition-local map: provided values in a
// chain, each link one local and its value; a local not provided gives its default.
package androidx.compose.runtime;

public final class PersistentCompositionLocalMap {
    final PersistentCompositionLocalMap parent;
    final ProvidableCompositionLocal local;
    final Object value;

    public PersistentCompositionLocalMap(PersistentCompositionLocalMap parent, ProvidableCompositionLocal local, Object value) {
        this.parent = parent;
        this.local = local;
        this.value = value;
    }

    public Object get(ProvidableCompositionLocal key) {
        for (PersistentCompositionLocalMap m = this; m != null; m = m.parent) if (m.local == key) return m.value;
        return key.defaultValue;
    }
}
