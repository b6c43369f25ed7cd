package app.results;

/** kotlin ResultKt.createFailure: a failed kotlin.Result to resume a continuation with. */
public final class Failures {
    public static Object createFailure(Throwable error) { return kotlin.ResultKt.createFailure(error); }
}
