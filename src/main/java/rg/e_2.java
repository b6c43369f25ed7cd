package rg;

/** kotlin.Lazy: a value computed on first use (core.LazyValue, core.Provider extend it). */
public interface e_2<T> extends kotlin.Lazy<T> {}
