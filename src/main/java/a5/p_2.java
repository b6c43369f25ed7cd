package a5;

/** Guava Function, obfuscated name. */
public interface p_2 extends com.google.common.base.Function<Object, Object> {
}
