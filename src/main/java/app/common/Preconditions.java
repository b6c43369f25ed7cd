package app.common;

/** Preconditions.checkNotNull (Guava); gmscommon.Guards extends it. */
public class Preconditions {
    public static <T> T checkNotNull(T value) { return com.google.common.base.Preconditions.checkNotNull(value); }
}
