// Stand-in for Jetpack Compose's precondition helper: throws IllegalArgumentException.
package androidx.compose.foundation.internal;

public final class InlineClassHelperKt {
    public static void throwIllegalArgumentException(String message) { throw new IllegalArgumentException(message); }
}
