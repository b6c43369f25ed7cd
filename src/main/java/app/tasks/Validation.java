package app.tasks;

/** require(condition) { message } (Guava Preconditions.checkArgument). */
public final class Validation {
    public static void require(String message, boolean condition) { com.google.common.base.Preconditions.checkArgument(condition, message); }
}
