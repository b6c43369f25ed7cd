package app.tasks;

import androidx.media3.common.util.Assertions;

/** media3 Assertions, with the message before the value. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(Object message, T reference) {
        return Assertions.checkNotNull(reference, message);
    }

    public static <T> T checkStateNotNull(Object message, T reference) {
        return Assertions.checkStateNotNull(reference, message);
    }
}
