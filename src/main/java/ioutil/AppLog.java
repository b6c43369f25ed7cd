package ioutil;

/** kotlin.io closeFinally: see app.closeable.Closeables (not a logger). */
public class AppLog extends app.closeable.Closeables {
    public static void closeWithCause(AutoCloseable resource, Throwable cause) { closeFinally(resource, cause); }
}
