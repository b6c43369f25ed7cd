package rg;

/** A kotlin.Lazy made by kotlin.LazyKt.lazy, seen under the app's Lazy names. */
public final class m_2<T> implements core.LazyValue<T>, core.Provider<T> {
    private final kotlin.Lazy<T> lazy;

    public m_2(kotlin.Lazy<T> lazy) { this.lazy = lazy; }

    @Override public T getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }

    @Override public String toString() { return lazy.toString(); }
}
