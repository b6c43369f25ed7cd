/*
 * Static helpers for app startup and low-level support. initialize builds the shared services in a
 * fixed order: database, settings, country code, image loader, HTTP cache, a background radio
 * directory job, then the local and cast controllers. Each result goes into a static field of
 * MainApplication, which getCastController and getMediaController later read. The rest are
 * independent utilities: file-store deletion, cursor column lookup, an AudioManager cached under
 * the class lock, Handler creation across API levels, fling absorption into an edge effect,
 * packed-float arithmetic, and Kotlin Result helpers that throw through rethrow.
 */
package app.audio;

import app.cast.support.CastStreamController;
import app.cast.support.DeferredFactory;
import app.cast.support.InitRadioBrowserCoroutine;
import app.cast.support.TaskDispatcher;

import persistence.DatabaseBuilder;
import persistence.DatabaseBuilders;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.BackgroundExecutor;

import app.size.Precision;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EdgeEffect;

import clients.AndroidClient;
import clients.CloseableResource;

import kotlin.collections.MapsKt;

import app.bitmaps.LogLevel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import compat.EdgeEffectHelper;
import compat.HandlerFactory;

import cache.CacheKey;
import cache.ValueCache;

import keys.Key;

import loader.ImageLoaderBuilder;

import kotlin.jvm.internal.Ref;
import runtime.DispatcherConfig;
import kotlin.jvm.internal.Intrinsics;

import session.ConnectionPolicy;

import helpers.ClientWrapper;
import helpers.IdentifierEscaper;

import kotlin.math.MathKt;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import media.AudioManagerFetcher;

import images.ComponentRegistry;
import images.ComponentSnapshot;
import images.FallbackProvider;
import images.ImageLoader;
import images.ImageLoaderConfig;
import images.ServiceConfig;

import session.ConnectRunnable;
import session.MediaConnection;
import session.MediaPlayer;
import session.PlaybackHandler;

import storage.FileStore;

import okhttp3.Cache;

import events.FileEventListener;

import views.ViewTreeSequence;

import kotlin.Lazy;

import network.OkHttpFetcher;

import kotlin.collections.CollectionsKt;

import gestures.FlingState;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import files.FilePath;
import files.FileSystem;

import uk.tellerex.castmyurl.AudioPlayerService;
import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.database.AppDatabase;

import logging.AppLog;


import pooling.PoolingContainerListenerHolder;

import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

import fling.FlingConstants;

import kotlin.sequences.SequencesKt;

import java.util.Iterator;

import widgets.AnimationTask;
import widgets.PooledView;
import widgets.PooledViewHolder;

import request.CachePolicy;
import request.DecoderKeys;
import request.FetcherKeys;
import request.ImageOptions;

import app.bridge.MultiCallbackAdapter;

public abstract class AppUtil {
    /**
     * Cached AudioManager and the application context it came from; getAudioManager reads and
     * resets both under the class lock.
     */
    public static AudioManager audioManager;
    public static Context audioManagerContext;

    /**
     * Flag value 4 replaces the supplied name with null and flag value 8 replaces the listener
     * with null; other bits are ignored. Example: flags 12 passes null for both.
     */
    public static FileStore create(FilePath filePath, FileSystem fileSystem, String name, FileEventListener listener, int flags) {
        if ((flags & 4) != 0) {
            name = null;
        }
        if ((flags & 8) != 0) {
            listener = null;
        }
        return new FileStore(filePath, fileSystem, name, listener);
    }

    /**
     * Until this has run, getCastController throws and controllerFuture is unset, because both
     * controllers are created at its end.
     */
    public static void initialize(Context context) {
        AppLog.debug("MainApplication", "Init Database");
        // Migrations are added before build(); the song item DAO of the built database becomes the
        // app-wide store.
        DatabaseBuilder builder = DatabaseBuilders.databaseBuilder(context, AppDatabase.class, "local_tracks_database");
        builder.addMigrations(MainApplication.databaseMigration);
        MainApplication.appStore = ((AppDatabase) builder.build()).getSongItemDao();

        AppLog.debug("MainApplication", "Init Settings");
        BaseBundle baseBundle = MainApplication.appBundle;
        // A default of -1 is written only when the key is absent, so an existing value is kept.
        if (!baseBundle.containsKey("ARG_SELECTED_INDEX")) {
            baseBundle.putInt("ARG_SELECTED_INDEX", -1);
        }

        AppLog.debug("MainApplication", "Init General");
        // Country of the first configured locale; Locale.getCountry gives an empty string when the
        // locale has no region.
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
        MainApplication.countryCode = country;
        AppLog.info("Country", country);

        AppLog.debug("MainApplication", "Init ImageLoader");
        DispatcherConfig dispatcherConfig = new DispatcherConfig(1);
        Ref.LongRef diskCacheSize = new Ref.LongRef();
        // 104857600 bytes is 100 MiB, handed to the lazily built disk provider below.
        diskCacheSize.element = 104857600L;
        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(context);
        Key decoderKeys = DecoderKeys.instance;
        Key fetcherKeys = FetcherKeys.instance;
        OkHttpFetcher okHttpFetcher = new OkHttpFetcher();
        ComponentRegistry componentRegistry = (ComponentRegistry) imageLoaderBuilder.registry;
        componentRegistry.getClass();
        // The OkHttp fetcher goes into the builder's live factory map, which is copied into the
        // snapshot further down, so any registration has to happen before that copy.
        Map factories = componentRegistry.factories;
        factories.put(FetcherKeys.instance, okHttpFetcher);

        CachePolicy cachePolicy = CachePolicy.ENABLED;
        ImageOptions imageOptions = (ImageOptions) imageLoaderBuilder.options;

        imageOptions = ImageOptions.copy(imageOptions, null, 16351);
        imageLoaderBuilder.options = imageOptions;
        imageOptions = ImageOptions.copy(imageOptions, null, 16367);
        imageLoaderBuilder.options = imageOptions;

        // Both providers are Kotlin lazies, so the memory and disk stores are created on first use
        // rather than during startup.
        Lazy memLoader = LazyKt.lazy(new TaskDispatcher(context, dispatcherConfig)::invoke);
        imageLoaderBuilder.memoryProvider = memLoader;
        Lazy diskLoader = LazyKt.lazy(new DeferredFactory(context, diskCacheSize, 0)::invoke);
        imageLoaderBuilder.diskProvider = diskLoader;

        LogLevel logLevel = LogLevel.Debug;
        MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter();
        multiCallbackAdapter.target = logLevel;
        imageLoaderBuilder.eventListener = multiCallbackAdapter;

        Precision precision = Precision.EXACT;
        // Options are read back from the builder, so this copy builds on the two earlier ones.
        imageOptions = (ImageOptions) imageLoaderBuilder.options;
        imageOptions = ImageOptions.copy(imageOptions, null, 12287);
        imageLoaderBuilder.options = imageOptions;

        // MapsKt.toMap copies the factory map, so the snapshot placed in the final options does
        // not follow later changes to the builder's registry.
        ComponentSnapshot componentSnapshot = new ComponentSnapshot(MapsKt.toMap(factories));
        ImageOptions copy = ImageOptions.copy(imageOptions, componentSnapshot, 8191);

        Lazy providerFactory = (Lazy) imageLoaderBuilder.memoryProvider;
        // Falls back to a default provider only when the builder holds none.
        if (providerFactory == null) {
            providerFactory = LazyKt.lazy(new TaskDispatcher(14, imageLoaderBuilder)::invoke);
        }
        Lazy providerFactory2 = (Lazy) imageLoaderBuilder.diskProvider;
        if (providerFactory2 == null) {
            providerFactory2 = LazyKt.lazy(new FallbackProvider(0)::invoke);
        }
        ServiceConfig serviceConfig = new ServiceConfig(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        MultiCallbackAdapter multiCallbackAdapter2 = (MultiCallbackAdapter) imageLoaderBuilder.eventListener;

        Context context2 = (Context) imageLoaderBuilder.context;
        // The config combines the snapshot-bearing options, both providers, empty service lists
        // and the event adapter whose target is the Debug log level.
        ImageLoaderConfig imageLoaderConfig = new ImageLoaderConfig(context2, copy, providerFactory, providerFactory2, serviceConfig, multiCallbackAdapter2);
        MainApplication.imageLoader = new ImageLoader(imageLoaderConfig);

        AppLog.debug("MainApplication", "Init OK HTTP Cache");
        File cacheDir2 = context.getCacheDir();
        File http_cache_dir = new File(cacheDir2, "http-cache");
        // 15728640 bytes is 15 MiB for the HTTP cache, kept in the http-cache subdirectory of the
        // app cache directory.
        MainApplication.httpCache = new Cache(http_cache_dir, 15728640L);

        AppLog.debug("MainApplication", "Init Radio Browser");
        Ref.ObjectRef apiConfig = new Ref.ObjectRef();
        // The directory base URL can be overridden by a system property; below API 28 a suffix is
        // appended to it, while from API 28 the plain value is used.
        apiConfig.element = System.getProperty("castmyurl.directory.url", "http://de1.api.radio-browser.info") + "/n";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            apiConfig.element = System.getProperty("castmyurl.directory.url", "http://de1.api.radio-browser.info");
        }
        String directoryUrl = (String) apiConfig.element;
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        InitRadioBrowserCoroutine initRadioBrowserCoroutine = new InitRadioBrowserCoroutine(context, apiConfig, directoryUrl, null);
        // The directory job is launched on the IO dispatcher in GlobalScope, so initialize
        // continues without waiting for it.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, ioDispatcher, null, initRadioBrowserCoroutine, 2);

        AppLog.debug("MainApplication", "Init Local Controller");
        // Each controller initializer catches its own exceptions, so a failure in the local one
        // does not stop the cast one.
        initLocalController(context);
        AppLog.debug("MainApplication", "Init Cast Controller");
        initCastController(context);
        AppLog.debug("MainApplication", "Init Complete");
    }

    /**
     * Decides whether a fling is absorbed by the edge effect. It estimates the fling's reach as
     * the scaled current fling velocity times a power of the ratio between the scaled incoming
     * velocity and that scaled velocity. It then compares this estimate with consumed times the
     * effect's current distance. When the estimate is within that bound, the rounded velocity goes
     * to onAbsorb and the velocity is returned as consumed; otherwise 0 is returned.
     */
    public static float absorbEdgeEffect(EdgeEffect edgeEffect, float velocity, float consumed,
                                         FlingState flingState) {
        float friction = FlingConstants.friction;

        double velocityWithDensity = flingState.getCurrentVelocity() * 386.0878f * 160.0f * 0.84f;
        double velocityTimesFriction = Math.abs(velocity) * 0.35f;
        double velocityAfterFriction = friction * velocityWithDensity;

        double decelerationRatio = FlingConstants.decelerationNumerator / FlingConstants.decelerationDenominator;

        // exp(r * ln(x)) equals x raised to the power r, so the product below is
        // velocityAfterFriction times the ratio to the deceleration power.
        double logVelocityRatio = Math.log(velocityTimesFriction / velocityAfterFriction);
        double velocityAfterLogRatio = Math.exp(decelerationRatio * logVelocityRatio);

        float frictionTimesLog = (float) (velocityAfterFriction * velocityAfterLogRatio);

        int sdkInt = Build.VERSION.SDK_INT;

        float distance = 0.0f;
        // EdgeEffect distance is available only from API 31; before that it stays 0, so the bound
        // is 0.
        if (sdkInt >= Build.VERSION_CODES.S) {
            distance = EdgeEffectHelper.getDistance(edgeEffect);
        }
        float distanceWithConsumed = consumed * distance;

        if (frictionTimesLog <= distanceWithConsumed) {
            int absorbVelocity = MathKt.roundToInt(velocity);

            if (sdkInt >= Build.VERSION_CODES.S) {
                edgeEffect.onAbsorb(absorbVelocity);
            } else {
                // Before API 31 the effect receives the velocity only when its current animation
                // has finished.
                if (edgeEffect.isFinished()) {
                    edgeEffect.onAbsorb(absorbVelocity);
                }
            }
            return velocity;
        }
        return 0.0f;
    }

    /**
     * Walks the view tree from the given view. Every visited view gets a holder through
     * getPoolingContainerListener, which attaches an empty one when none exists. Holders are
     * handled from last to first: each cancels its view's pending animation, clears it and
     * requests a layout.
     */
    public static final void resetPooledViews(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Iterator descendants = SequencesKt
                .iterator(new ViewTreeSequence(view, null));

        while (descendants.hasNext()) {
            View next = (View) descendants.next();
            PoolingContainerListenerHolder poolingContainerListener = getPoolingContainerListener(next);
            ArrayList holders = poolingContainerListener.holders;

            for (int j = CollectionsKt.getLastIndex(holders); -1 < j; j--) {
                PooledViewHolder pooledViewHolder = (PooledViewHolder) holders.get(j);
                PooledView pooledViewView = pooledViewHolder.view;
                AnimationTask pooledViewAnimationTask = pooledViewView.pendingAnimation;
                if (pooledViewAnimationTask != null) {
                    pooledViewAnimationTask.cancel();
                }
                pooledViewView.pendingAnimation = null;
                pooledViewView.requestLayout();
            }
        }
    }

    /**
     * Null is ignored and only an IOException from close is swallowed; other exceptions still
     * propagate.
     */
    public static void closeQuietly(CloseableResource closeableResource) {
        if (closeableResource != null) {
            try {
                closeableResource.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * An int[] is widened element by element into a new array, e.g. {1, 2} becomes {1L, 2L}. A
     * long[] is returned as the same instance, not a copy. Any other type, including null, gives
     * null.
     */
    public static long[] toLongArray(Serializable mediaItems) {
        if (mediaItems instanceof int[]) {
            int[] intMediaItems = (int[]) mediaItems;
            long[] longMediaItems = new long[intMediaItems.length];
            for (int i = 0; i < intMediaItems.length; i++) {
                longMediaItems[i] = intMediaItems[i];
            }
            return longMediaItems;
        } else if (mediaItems instanceof long[]) {
            return (long[]) mediaItems;
        } else {
            return null;
        }
    }

    /**
     * From API 28 the factory is used. Before that an asynchronous Handler is built by reflection,
     * with a fallback to a plain Handler on the looper when reflection fails.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerFactory.create(looper);
        }
        Handler handler = null;
        try {
            // Hidden constructor Handler(Looper looper, Handler.Callback callback, boolean async)
            handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException
                 | InstantiationException
                 | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are rethrown unwrapped when unchecked; any
            // other cause is wrapped in a RuntimeException.
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
        if (handler == null) {
            handler = new Handler(looper);
        }
        return handler;
    }

    /**
     * Wraps the exception as a Kotlin Result failure value; throwIfFailure is its counterpart that
     * throws it back out.
     */
    public static final Object toFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "exception");
        return kotlin.ResultKt.createFailure(e);
    }

    /**
     * Acts only when the path does not exist: it opens the path and closes the handle at once.
     * Runtime exceptions from close propagate and checked ones are ignored.
     */
    public static void closeIfPresent(final FileSystem fileSystem, final FilePath filePath) {
        if (!fileSystem.exists(filePath)) {
            Closeable openHandle = fileSystem.open(filePath, false);
            try {
                openHandle.close();
            } catch (RuntimeException r) {
                throw r;
            } catch (Exception ignored) {}
        }
    }

    // ------------------------------------------ deleteRecursively ------------------------------------------------

    public static final void deleteRecursively(
            FileSystem fileSystem, FilePath path) {
        // Children are deleted depth first: a directory child is emptied by the recursive call
        // before fileSystem.delete removes it. The path itself is never deleted here, only its
        // contents.
        try {
            List<FilePath> list;
            try {
                list = fileSystem.list(path);
            } catch (final Exception e) {
                // A missing directory has nothing to delete.
                if (e instanceof FileNotFoundException) {
                    return;
                }
                throw e;
            }

            // Delete every child, remembering the first failure and throwing it at the end.
            IOException firstException = null;
            for (final FilePath child : list) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                }
                catch (final Exception e2) {
                    // Any non-IO exception ends the loop at once, leaving the later children in
                    // place.
                    if (!(e2 instanceof IOException)) {
                        throw e2;
                    }
                    if (firstException == null) { firstException = (IOException) e2; }
                }
            }

            if (firstException != null) {
                throw firstException;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method although it declares none.
            throw rethrow(thrown);
        }
    }
    // ------------------------------------------ deleteRecursively ------------------------------------------------

    public static synchronized AudioManager getAudioManager(Context context) {
        // A different application context drops the cached manager, so it is fetched again for the
        // new context.
        Context applicationContext = context.getApplicationContext();

        if (applicationContext != audioManagerContext) {
            audioManager = null;
            audioManagerContext = applicationContext;
        }
        AudioManager audioManager1 = audioManager;
        if (audioManager1 != null) {
            return audioManager1;
        }

        // A thread with no looper, or the main looper, fetches the service directly. On any other
        // looper the blocking wait ignores interrupts, and the result is then read from the static
        // field, so the fetcher has to have stored it there.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null
                && myLooper != Looper.getMainLooper()) {
            // Off the main looper, fetch the AudioManager on a background executor and wait for it.
            ConditionVariable completionLatch = new ConditionVariable();
            BackgroundExecutor.get()
                    .execute(
                            new AudioManagerFetcher(applicationContext, completionLatch, 29));
            completionLatch.blockUninterruptible();

            audioManager1 = audioManager;
            // getClass() serves as a null check: it throws NullPointerException if no manager was
            // stored.
            audioManager1.getClass();
            return audioManager1;
        }
        AudioManager audioManager2 = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager = audioManager2;
        audioManager2.getClass();
        return audioManager2;
    }

    /**
     * Throws Kotlin's uninitialized-property exception when initCastController has not yet
     * succeeded; the throw null after it is never reached.
     */
    public static CastStreamController getCastController() {
        CastStreamController castStreamController = MainApplication.castController;
        if (castStreamController != null) {
            return castStreamController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("castcontroller");
        throw null;
    }

    /**
     * Looks the name up as given, then wrapped in backticks, e.g. name and then `name`. If both
     * are missing, the IllegalArgumentException lists every available column, escaped and joined
     * with commas. If listing the columns fails, the message says unknown instead.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String columnName) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        int index = cursor.getColumnIndex(columnName);

        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + columnName + "`");

        if (index >= 0) {
            return index;
        }

        String allColumns;
        try {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int joinToLength = 0;
            for (String element : columnNames) {
                if (++joinToLength > 1) {
                    sb.append((CharSequence) ", ");
                }
                IdentifierEscaper.escapeInto(sb, element, null);
            }
            sb.append((CharSequence) "");
            allColumns = sb.toString();
        }

        catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            allColumns = "unknown";
        }

        throw new IllegalArgumentException(
                "column '" + columnName + "' does not exist. Available columns: " + allColumns);
    }

    /**
     * Same pattern as getCastController, here for MainApplication.instance, which this class never
     * assigns.
     */
    public static MainApplication getApplication() {
        MainApplication mainApplication = MainApplication.instance;
        if (mainApplication != null) {
            return mainApplication;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public static MediaPlayer getMediaController() {
        // The lazy controller is created on first access; a null value fails the not-null check.
        Object value = MainApplication.lazyMediaController.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (MediaPlayer) value;
    }

    public static final Object getCachedValue(ValueCache valueCache, CacheKey cacheKey) {
        Object object = valueCache.store.get(cacheKey);
        return object == null ? null : object;
    }

    // -------------------------------------------------------------------------------------------- getPoolingContainerListener
    public static final PoolingContainerListenerHolder getPoolingContainerListener(View view) {
        // The holder is created and stored under the view tag on the first request, so later calls
        // on the same view return the same holder.
        PoolingContainerListenerHolder listener =
                (PoolingContainerListenerHolder)
                        view.getTag(R.id.pooling_container_listener_holder_tag);
        if (listener == null) {
            listener = new PoolingContainerListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, listener);
        }
        return listener;
    }

    public static void initCastController(Context context) {
        try {
            // On failure castController keeps its old value and the error is shown through a local
            // snackbar broadcast. getApplication requires MainApplication.instance to be set by
            // then.
            MainApplication.castController = new CastStreamController();
        } catch (Exception e2) {
            Intent putExtra =
                    new Intent()
                            .setAction("ACTION_SHOW_SNACKBAR")
                            .putExtra(
                                    "SNACKBAR_STRING_TEXT",
                                    "Failed To Init Cast Controller: " + e2.getMessage());
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            BaseBundle baseBundle = MainApplication.appBundle;
            LocalBroadcastManager localBroadcastManager =
                    LocalBroadcastManager.getInstance(
                            getApplication());
            localBroadcastManager.sendBroadcast(putExtra);
        }
    }

    /**
     * Builds the media player bound to AudioPlayerService on the main looper. Any exception is
     * only logged, and controllerFuture keeps its old value.
     */
    public static void initLocalController(Context context) {
        try {
            MediaConnection mediaConnection =
                    new MediaConnection(
                            context,
                            new ComponentName(context, AudioPlayerService.class));

            Bundle bundle = Bundle.EMPTY;
            ConnectionPolicy connectionPolicy = new ConnectionPolicy(13);

            Looper mainLooper = Looper.getMainLooper();
            PlaybackHandler playbackHandler = new PlaybackHandler(mainLooper);

            ClientWrapper iFVendor = null;
            // The client wrapper is built only when the connection reports the capability enabled;
            // otherwise null goes to the player.
            if (mediaConnection.capabilities.isEnabled()) {
                iFVendor = new ClientWrapper(new AndroidClient(context));
            }
            MediaPlayer mediaPlayer =
                    new MediaPlayer(context, mediaConnection,
                            bundle, connectionPolicy, mainLooper, playbackHandler, iFVendor);
            // Connecting is posted to the main looper instead of run inline, so it runs after the
            // current main-thread message; controllerFuture is assigned before that.
            Handler handler = new Handler(mainLooper);
            handler.post(
                    new ConnectRunnable(playbackHandler, mediaPlayer, 0));
            MainApplication.controllerFuture = playbackHandler;
        }

        catch (Exception e) {
            AppLog.error("initLocalController", e);
        }
    }

    /**
     * True only when every bit of source is set in the event's source; a mask with two bits needs
     * both.
     */
    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }

    /**
     * a packs two floats in its high and low 32 bits; b packs two ints, each converted to float
     * and added to the matching half. Example: a = (1.5f, 2.0f) and b = (3, 4) give (4.5f, 6.0f).
     * The low half is masked when repacking so it cannot spill into the high half.
     */
    public static final long addPackedFloats(long a, long b) {
        float high = Float.intBitsToFloat((int) (a >> 32)) + ((float) ((int) (b >> 32)));
        float low = Float.intBitsToFloat((int) (a & 4294967295L)) + ((float) ((int) (b & 4294967295L)));
        return ((long) Float.floatToRawIntBits(low) & 4294967295L) | ((long) Float.floatToRawIntBits(high) << 32);
    }

    /**
     * Rounds each packed float half with Math.round and repacks the halves as ints, e.g. (2.5f,
     * -1.4f) becomes (3, -1). Masking the low int stops the sign bits of a negative value from
     * overwriting the high half.
     */
    public static final long roundPackedFloats(long j) {
        int roundToInt = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        int roundToInt2 = Math.round(Float.intBitsToFloat((int) (j & 4294967295L)));
        return (4294967295L & ((long) roundToInt2)) | (((long) roundToInt) << 32);
    }

    /**
     * A null prefix never matches, while an empty prefix matches any source; only the first
     * prefix.length bytes of source are compared.
     */
    public static boolean startsWith(byte[] source, byte[] prefix) {
        if (prefix == null || source.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (source[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws the failure held in a Kotlin Result value, or returns normally when the value is a
     * success.
     */
    public static final void throwIfFailure(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
        }

        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // -------------------------------------------------------------------------------------------- find matching

    public static int findMatching(int value) {
        // Returns value + 1 when value is 0, 1 or 2, and 1 for anything else; e.g. 2 gives 3, and
        // 7 or -1 give 1.
        for (int ordinal : new int[] {1, 2, 3}) {
            if (ordinal - 1 == value) {
                return ordinal;
            }
        }
        return 1;
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
