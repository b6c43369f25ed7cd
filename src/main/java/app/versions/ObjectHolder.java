/*
 * Packs many unrelated callback and factory roles into one class. kind picks the role and instance
 * carries the payload for it. Each method casts instance to the type its role expects, so calling
 * a method on a holder built for a different role fails with a ClassCastException. The
 * ObjectHolder(int) constructor supplies default containers for several kinds. Other constructors
 * take a ready payload that methods such as build, accept and onComplete later consume.
 */
package app.versions;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import app.backends.CreationContext;
import app.bitmaps.FileDescriptorCounter;
import app.bitmaps.HardwareBitmapDecider;
import app.bitmaps.LogLevel;
import app.cast.CastStatusMapper;
import app.cast.RequestListener;
import app.castclient.CastApiClient;
import com.google.android.gms.internal.cast.BaseProxy;
import com.google.android.gms.common.internal.BaseGmsClient;
import app.castclient.ServiceCallback;
import com.google.android.gms.common.api.internal.RemoteCall;
import kotlin.jvm.internal.Intrinsics;
import app.clock.TimeSync;
import kotlinx.coroutines.CancellableContinuation;
import app.cues.TimedCue;
import app.defaults.DefaultSettingsTransform;
import app.di.Factory;
import app.di.Providers;
import app.di.ValueFactory;
import app.factories.IndexedProvider;
import com.google.common.util.concurrent.FutureCallback;
import futures.SettableResult;
import app.images.BitmapCallback;
import app.images.ImageRequest;
import app.inject.CombinedProvider;
import app.listeners.ResultListener;
import app.logging.Logger;
import app.menu.MenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import app.playback.LoadResult;
import app.player.PlaybackSession;
import app.provide.ValueProvider;
import app.providers.IndexedFactory;
import app.remote.MediaRequestClient;
import app.remote.PendingRequest;
import app.remote.RequestResult;
import app.requests.RequestCallback;
import kotlin.ResultKt;
import app.runtime.ExecutorFactory;
import app.runtime.RuntimeComponent;
import app.scheduling.UploaderFactory;
import app.settings.Settings;
import app.settings.SettingsTransform;
import app.size.Dimension;
import app.size.PixelDimension;
import app.size.Size;
import app.sizing.SizeFilter;
import app.media.core.CueTimeline;
import app.support.TimeProvider;
import app.support.WallTimeProvider;
import app.tasks.CompletionListener;
import app.tasks.SuccessListener;
import app.tasks.TaskSource;
import app.tasks.Task;
import app.transforms.SettingsV3Transform;
import delegate.WindowDelegate;
import app.work.CompositeFactory;
import app.work.SchedulerFactory;
import app.work.WorkRequestBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.media.session.WorkSchedulerFactory;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillManager;

import androidx.lifecycle.DefaultSchedulerFactory;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.Codecs;
import com.google.android.gms.internal.cast.NullChecks;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectHolder implements CompletionListener, RemoteCall, CueTimeline, BitmapCallback, HardwareBitmapDecider,
        RequestCallback, SizeFilter, SuccessListener, FutureCallback, MenuCallback, Factory, ResultListener {
    /**
     * volatile, so a reference written by one thread is visible to other threads that read the
     * field.
     */
    public static volatile ObjectHolder shared;
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * The type depends on the role. The field is not final, so a holder made without a payload can
     * be filled in later.
     */
    public Object instance;

    public ObjectHolder(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    /**
     * instance stays null and flag is not read. Any role method that casts instance needs it
     * assigned first.
     */
    public ObjectHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The strings are kept for accept, which writes them into the outgoing parcel. The client
     * argument is not stored.
     */
    public ObjectHolder(CastApiClient client, String[] values) {
        kind = 12;
        instance = values;
    }

    /**
     * checkNotNull throws before anything is stored, so a holder of kind 24 never carries a null
     * database.
     */
    public ObjectHolder(WorkDatabase database) {
        kind = 24;
        Intrinsics.checkNotNull(database, "workDatabase");
        instance = database;
    }

    /**
     * Default payloads are a copy-on-write list for kind 1, an empty AtomicReference for 4, and
     * insertion-ordered maps for 10 and 27. Kind 29 gets an AtomicLong starting at -2. Every other
     * kind gets a HashSet.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                instance = new CopyOnWriteArrayList<>();
                return;
            case 4:
                instance = new AtomicReference<>(null);
                return;
            case 10:
                instance = new LinkedHashMap<>();
                return;
            case 27:
                // accessOrder false keeps insertion order. Capacity 5 rounds up to 8 internally,
                // and with load factor 1.0 the table first grows when a ninth entry is added.
                instance = new LinkedHashMap(5, 1.0F, false);
                return;
            case 29:
                instance = new AtomicLong(-2L);
                return;
            default:
                instance = new HashSet<>();
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 2:
                {
                    CastStatusMapper mapper = (CastStatusMapper) instance;
                    // For kind 2, the bundle is only null-checked, and the check throws with that
                    // key name in its message.
                    NullChecks.checkNotNull((Bundle) result, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
                    return;
                }
            default:
                {
                    // The default branch unwraps the LoadResult and completes the SettableResult
                    // with its value. onFailure completes the same result with an error instead.
                    LoadResult loadResult = (LoadResult) result;
                    ((SettableResult) instance).set(loadResult.value);
                    return;
                }
        }
    }

    @Override
    public void accept(Object client, Object source) {
        BaseGmsClient castClient = (BaseGmsClient) client;
        TaskSource taskSource = (TaskSource) source;
        // The callback wraps the task source, so the remote side's reply completes that task.
        ServiceCallback callback = new ServiceCallback(1, taskSource);
        Context context = castClient.context;
        Parcelable.Creator<ComplianceOptions> creator = ComplianceOptions.CREATOR;
        ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
        BaseProxy service = (BaseProxy) castClient.getService();
        ApiMetadata metadata = new ApiMetadata(options);
        String[] values = (String[]) instance;
        // The parcel is written as interface token, callback binder, string array, then metadata,
        // and sent with transaction code 6. The remote end reads fields in this order.
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, callback);
        parcel.writeStringArray(values);
        Codecs.writeParcelable(parcel, metadata);
        service.transactAndReadException(parcel, 6);
    }

    @Override
    public void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        ((WindowDelegate) instance).closeMenu(menu);
    }

    /**
     * Models a timeline with a single event at time 0. For negative times the next event is index
     * 0, while from 0 onward there is no later event. For example, getIndex(-5) returns 0 and
     * getIndex(0) returns -1.
     */
    @Override
    public int getIndex(long timeUs) {
        if (timeUs < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public long getTimeUs(int index) {
        // Index 0 is the only valid index, and any other index fails the argument check.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    /**
     * Both sides must exceed 100. A dimension that is not a PixelDimension counts as
     * Integer.MAX_VALUE and so passes. For example, 200x50 px is rejected, while a 200 px width
     * with a non-pixel height is allowed.
     */
    @Override
    public boolean allows(Size size) {
        Dimension width = size.width;
        boolean isPixels = width instanceof PixelDimension;
        int fallback = Integer.MAX_VALUE;
        if ((isPixels ? ((PixelDimension) width).px : Integer.MAX_VALUE) > 100) {
            Dimension height = size.height;
            if ((height instanceof PixelDimension ? ((PixelDimension) height).px : fallback) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onSubMenuOpened(MenuBuilder menu) {
        Window.Callback callback = ((WindowDelegate) instance).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        return true;
    }

    @Override
    public List getCues(long timeUs) {
        // The stored cue list applies from time 0 onward, and earlier times get an empty list.
        if (timeUs >= 0L) {
            return (List) instance;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object get() {
        Context context = (Context) ((ValueFactory) instance).value;
        WallTimeProvider wallClock = new WallTimeProvider(24);
        TimeProvider monotonicClock = new TimeProvider(24);
        return new CreationContext(context, wallClock, monotonicClock);
    }

    /**
     * Bridges a finished Task into a coroutine continuation. An exception is checked first, so a
     * failed task resumes with a failure even if it is also marked canceled. A clean canceled task
     * cancels the continuation, and otherwise the continuation resumes with the task's result.
     */
    @Override
    public void onComplete(Task task) {
        Exception error = task.getException();
        if (error == null) {
            if (task.canceled) {
                ((CancellableContinuation) instance).cancel(null);
                return;
            }
            ((CancellableContinuation) instance).resumeWith(task.getResult());
            return;
        }
        ((CancellableContinuation) instance).resumeWith(ResultKt.createFailure(error));
    }

    @Override
    public void onRequestReplaced(String namespace, long requestId, long sentAt, long completedAt) {
        PendingRequest request = (PendingRequest) instance;
        // If the request already has a result, the IllegalStateException is logged and listeners
        // are still notified below.
        try {
            Status status = new Status(2103, null, null, null);
            request.setResult(new RequestResult(status, 1));
        } catch (IllegalStateException e) {
            com.google.android.gms.cast.internal.Logger logger = MediaRequestClient.LOG;
            Object[] args = new Object[0];
            Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced", args), e);
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // the loop do not cause a ConcurrentModificationException.
        for (RequestListener listener : (CopyOnWriteArrayList<RequestListener>) request.client.listeners) {
            listener.onRequestEnded(namespace, requestId, 2103, sentAt, completedAt);
        }
    }

    // getEventCount (CueTimeline) under another name; not an interface method.
    public int eventTimeCount() {
        return 1;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ((ImageRequest) instance).deliver(bitmap, 3);
    }

    @Override
    public boolean canUseHardwareBitmaps() {
        FileDescriptorCounter counter = FileDescriptorCounter.INSTANCE;
        Logger logger = (Logger) instance;
        boolean hasCapacity;
        synchronized (counter) {
            // The check uses the counter's value before the increment. After a reset, the recount
            // happens on the 31st call unless 30000 ms of uptime pass first. Between recounts the
            // cached answer is returned.
            if (FileDescriptorCounter.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000) {
                boolean belowLimit = false;
                FileDescriptorCounter.checkCount = 0;
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] descriptors = FileDescriptorCounter.descriptorDir.list();
                // A null listing counts as zero open descriptors, so capacity is reported as
                // available.
                int length = (descriptors == null ? new String[0] : descriptors).length;
                if (length < 800) {
                    belowLimit = true;
                }
                FileDescriptorCounter.hasCapacity = belowLimit;
                // The warning is logged only when over the limit, a logger is present and its
                // minimum level is at or below Warn.
                if (!belowLimit && logger != null) {
                    LogLevel level = LogLevel.Warn;
                    if (((LogLevel) logger.minLevel).compareTo(level) <= 0) {
                        Logger.log("FileDescriptorCounter", level,
                                "Unable to allocate more hardware bitmaps. Number of used file descriptors: " + length,
                                null);
                    }
                }
            }
            // The read happens inside the lock, so callers see the value written by the latest
            // recount on any thread.
            hasCapacity = FileDescriptorCounter.hasCapacity;
        }
        return hasCapacity;
    }

    @Override
    public void onRequestCompleted(String namespace, long requestId, int statusCode, Object data, long sentAt, long completedAt) {
        PendingRequest request = (PendingRequest) instance;
        try {
            request.setResult(new RequestResult(new Status(statusCode, null, null, null), 2));
        } catch (IllegalStateException e) {
            com.google.android.gms.cast.internal.Logger logger = MediaRequestClient.LOG;
            Object[] args = new Object[0];
            Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted", args), e);
        }
        for (RequestListener listener : (CopyOnWriteArrayList<RequestListener>) request.client.listeners) {
            listener.onRequestEnded(namespace, requestId, statusCode, sentAt, completedAt);
        }
    }

    /**
     * Expects the kind-10 insertion-ordered map. Cues are keyed by their first time, so a cue with
     * no times is skipped. If two cues start at the same time, only the first one added is kept.
     */
    public void addCue(TimedCue cue) {
        Map map = (LinkedHashMap) instance;
        long[] times = cue.times;
        if (times.length > 0 && !map.containsKey(times[0])) {
            map.put(cue.times[0], cue);
        }
    }

    /**
     * instance must be a Context set before this call, otherwise an IllegalStateException names
     * the missing type. Providers are created in dependency order, because each constructor below
     * takes ones assigned above it.
     */
    public RuntimeComponent build() {
        Context context = (Context) instance;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent component = new RuntimeComponent();
        component.executor = Providers.cached(ExecutorFactory.INSTANCE);
        ValueFactory contextFactory = new ValueFactory(context);
        component.contextFactory = contextFactory;
        // The kind-28 holder produces CreationContext objects from the context factory through
        // get.
        ObjectHolder creationContextFactory = new ObjectHolder(28, contextFactory);
        component.backendRegistry = Providers.cached(new CompositeFactory(16, contextFactory, creationContextFactory, false));
        ValueFactory appContext = component.contextFactory;
        component.schemaFactory = new IndexedFactory(14, appContext);
        ValueProvider packageNameProvider = Providers.cached(new IndexedProvider(13, appContext));
        IndexedFactory schemaFactory = component.schemaFactory;
        // This one eventStore object is passed to every store-related slot below, so all consumers
        // share it.
        ValueProvider eventStore = Providers.cached(new CombinedProvider(schemaFactory, packageNameProvider, 1));
        component.eventStore = eventStore;
        TimeProvider clock = new TimeProvider(14);
        ValueFactory schedulerContext = component.contextFactory;
        WorkSchedulerFactory scheduler = new WorkSchedulerFactory(schedulerContext, eventStore, clock, 24);
        ValueProvider executor = component.executor;
        ValueProvider backendRegistry = component.backendRegistry;
        DefaultSchedulerFactory defaultScheduler = new DefaultSchedulerFactory(executor, backendRegistry, scheduler, eventStore, eventStore, 13);
        UploaderFactory uploader = new UploaderFactory(schedulerContext, backendRegistry, eventStore, scheduler, executor, eventStore, eventStore);
        SchedulerFactory initializer = new SchedulerFactory(executor, eventStore, scheduler, eventStore);
        component.runtime = Providers.cached(new WorkRequestBuilder(defaultScheduler, uploader, initializer, 15));
        return component;
    }

    public void notifyVisibilityChanged(View view, int virtualId, boolean visible) {
        // On releases before API 27 the call does nothing. AutofillManager's virtual-id overload
        // needs API 27.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ((AutofillManager) instance).notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    public void syncTimeOffset() {
        PlaybackSession session = (PlaybackSession) instance;
        long offset;
        // hasOffset and offsetMs are read together under TimeSync's lock, so they come from the
        // same update. With no offset, the session gets C.TIME_UNSET.
        synchronized (TimeSync.lock) {
            offset = TimeSync.hasOffset ? TimeSync.offsetMs : C.TIME_UNSET;
        }
        session.timeOffset = offset;
        session.update(true);
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        // getInt throws JSONException when settings_version is missing or not a number. Only
        // version 3 gets the V3 transform, and any other value logs an error and falls back to
        // defaults.
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform();
        } else {
            transform = new SettingsV3Transform();
        }
        // instance must be the TimeProvider passed to the transform.
        return transform.parse((TimeProvider) instance, json);
    }

    public void setValues(float first, float second) {
        // ((WorkRequestBuilder) instance).current().apply(first, second); (the transport runtime
        // has no such member; nothing calls setValues)
    }

    @Override
    public void onFailure(Throwable error) {
        ((SettableResult) instance).setException(error);
    }
}
