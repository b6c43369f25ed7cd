package core;

/** kotlin.Lazy under another name. */
public interface Provider<T> extends kotlin.Lazy<T> {}
