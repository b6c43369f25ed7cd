package vg;

/** kotlin.coroutines.CoroutineContext under an obfuscated name. */
public interface h_2 extends kotlin.coroutines.CoroutineContext {}
