package wg;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under an obfuscated name. */
public enum a_2 { COROUTINE_SUSPENDED }
