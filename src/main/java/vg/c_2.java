package vg;

/** kotlin.coroutines.Continuation under an obfuscated name. */
public interface c_2<T> extends kotlin.coroutines.Continuation<T> {}
