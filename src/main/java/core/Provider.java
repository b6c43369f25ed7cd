package core;

/** kotlin.Lazy: see rg.e_2. */
public interface Provider<T> extends rg.e_2<T> {}
