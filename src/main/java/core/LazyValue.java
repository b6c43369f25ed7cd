package core;

/** kotlin.Lazy: see rg.e_2. */
public interface LazyValue<T> extends rg.e_2<T> {}
