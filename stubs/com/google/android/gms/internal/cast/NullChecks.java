package com.google.android.gms.internal.cast;

/** Stand-in for the Cast framework's null checks. */
public final class NullChecks {
    /** Returns value, or throws NullPointerException naming it when it is null. */
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static Object checkNotNullWithMessage(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
