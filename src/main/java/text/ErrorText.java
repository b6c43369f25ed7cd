package text;

/** kotlin ExceptionsKt.stackTraceToString. */
public final class ErrorText {
    public static String stackTraceOf(Throwable error) { return kotlin.ExceptionsKt.stackTraceToString(error); }
}
