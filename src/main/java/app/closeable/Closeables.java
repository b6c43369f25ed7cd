package app.closeable;

/** kotlin.io closeFinally: closes, keeping the first failure (ioutil.AppLog too). */
public class Closeables {
    public static void closeFinally(AutoCloseable resource, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause); }
}
