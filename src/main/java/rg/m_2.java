package rg;

/** A kotlin.Lazy made by kotlin.LazyKt.lazy. */
public final class m_2<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public m_2(kotlin.Lazy<T> lazy) { this.lazy = lazy; }

    @Override public T getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }

    @Override public String toString() { return lazy.toString(); }
}
