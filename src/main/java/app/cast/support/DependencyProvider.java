/*
 * Produces one of several objects on demand, picked by an index fixed at construction, so one
 * class can serve as many zero-argument factories. Each invoke re-runs the matching branch and
 * stores nothing itself. The branches fetch a controller from an application-wide future, build
 * single-pass plugin lists, look up non-public SQLite methods by reflection, size and create a
 * disk cache, or wrap a fresh OkHttp client in a fetcher factory. A few indexes yield a constant,
 * null or an exception.
 */
package app.cast.support;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.StatFs;

import kotlin.ranges.RangesKt;
import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.util.MovementCheck;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import uk.tellerex.castmyurl.MainApplication;

public final class DependencyProvider implements app.functions.ZeroArgFunction {
    /**
     * Set once by the constructor; values 0 to 14 select a case below, and any other value falls
     * through to the default branch.
     */
    public final int index;

    public DependencyProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {

            case 0:
                fe.PendingValue controllerFuture;

                controllerFuture = MainApplication.controllerFuture;
                // Throws NullPointerException when the application has not yet set the future,
                // before any wait begins.
                kotlin.jvm.internal.Intrinsics.checkNotNull(controllerFuture);

                // Hands the future a one-second timeout rather than waiting without limit.
                return controllerFuture.get(1000L, TimeUnit.MILLISECONDS);

            case 1:
                return Boolean.TRUE;
            case 2:
                Iterator iterator;
                try {
                    // Builds the iterator over a fixed one-element list; a failure here is
                    // rethrown as ServiceConfigurationError, the same error type a service loader
                    // reports.
                    iterator = Arrays.asList(new y9.OkHttpNetworkFetcherServiceLoaderTarget[]{new y9.OkHttpNetworkFetcherServiceLoaderTarget()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // constrainOnce makes the sequence single-pass, and toList drains it at once into
                // a list holding the one fetcher target.
                return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.constrainOnce(kotlin.sequences.SequencesKt.asSequence(iterator)));
            case 3:
                Iterator pluginIterator;
                try {
                    // The array is empty, so this branch always returns an empty list.
                    pluginIterator = Arrays.asList(new da.DecoderServiceLoaderTarget[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.constrainOnce(kotlin.sequences.SequencesKt.asSequence(pluginIterator)));
            // 4-8: aboutlibraries' private serializer lambdas (no public API; no app caller uses these indexes).
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return new MovementCheck();
            case 10:
                java.lang.reflect.Method threadSessionMethod;
                try {

                    // getThreadSession is not public on SQLiteDatabase, so it is found by
                    // reflection and made accessible; any failure, such as the method not
                    // existing, returns null, and callers must accept that.
                    threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    threadSessionMethod.setAccessible(true);

                } catch (Throwable unused) {
                    threadSessionMethod = null;
                }
                return threadSessionMethod;
            case 11:

                try {
                    Method getThreadSession;
                    // Starts from a thread-session method resolved elsewhere; if that is null, if
                    // the four-argument beginTransaction is not declared on its return type, or if
                    // anything throws, the branch returns null.
                    getThreadSession = (Method) n8.SQLiteMethods.getThreadSession.getValue();

                    if (getThreadSession != null) {

                        Class<?> returnType = getThreadSession.getReturnType();

                        Method beginTransactionMethod;
                        if (returnType != null) {

                            String methodName = "beginTransaction";

                            beginTransactionMethod = returnType.getDeclaredMethod(methodName, int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                            return beginTransactionMethod;

                        }

                    }
                } catch (Throwable unused2) {
                }
                return null;
            case 12:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:

                app.io.FileStore fileSystem = app.io.FileStore.SYSTEM;

                okio.Path cacheDir;
                // The cache lives in a fixed subfolder of the platform temporary directory.
                cacheDir = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");

                long size;

                // 2% of the volume, clamped between 10 MB and 250 MB
                try {

                    File file = cacheDir.toFile();
                    // The result of mkdir is ignored; if StatFs or any later step throws, the
                    // catch below supplies the size.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Example: a 64 GiB volume gives 0.02 × 68719476736 ≈ 1374389534 bytes, which
                    // coerceIn cuts to 262144000; a 256 MiB volume gives 5368709 bytes, raised to
                    // 10485760.
                    size = (long) (0.02d * (statFs.getBlockCountLong() * statFs.getBlockSizeLong()));
                    size = RangesKt.coerceIn(size, 10485760L, 262144000L);
                } catch (Exception unused) {
                    // Falls back to the 10 MB floor, so a cache is still built when the volume
                    // cannot be measured.
                    size = 10485760;
                }

                return new app.diskcache.DiskCacheStore(size, fileSystem, cacheDir);
            case 14:
                return v9.c_2.a;
            default:
                // Every call that reaches this branch creates a new client, so separate factories
                // share no client.
                OkHttpClient client = new OkHttpClient();
                return new y9.OkHttpNetworkFetcherFactory(client);
        }
    }
}
