/*
 * One class serves several unrelated roles, each using the three object slots and the closed flag
 * in its own way and each needing its matching constructor or field setup first. As an extractor
 * sink it wraps text tracks (type 3) in transcoding sinks and passes other tracks straight
 * through. As a cache editor it marks written files and commits the edit once. It also builds DRM
 * license and provisioning posts, resolves the messaging auto-init setting once, toggles a handler
 * task, coalesces key-value writes onto a disk worker and caches one preference string.
 */
package app.media.core;

import app.audio.AppUtil;
import app.measurement.service.AppStorage;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.TimedValueQueue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.firebase.FirebaseApp;

import checks.TextChecks;

import com.google.common.collect.ImmutableMap;

import com.google.android.gms.internal.measurement.DrmPost;
import com.google.firebase.messaging.FirebaseMessaging;

import concurrency.Workers;

import datasource.DataRequest;
import datasource.SourceFactory;

import disk.CacheEntry;
import disk.LruFileCache;

import drm.LicenseCallbackException;
import drm.LicenseRequest;
import drm.ProvisionRequest;

import eventbus.EventDispatcher;

import extractor.ExtractorSink;
import extractor.SeekIndex;
import extractor.TrackSink;

import handlers.TypedHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import keys.KeyValueStore;

import media.MediaConstants;

import metadata.MetadataStore;

import files.FilePath;

import playback.ToggleTask;

import work.PendingTask;

public final class SessionDelegate implements ExtractorSink {

    // What these slots hold depends on the constructor that was used.
    public Object primary;
    public Object secondary;
    public Object holder;
    /**
     * closed means something different in each role: a non-text track was seen, the edit is
     * committed, the fallback license URL is forced, auto-init is resolved, the enabled state, a
     * URL-sized store, or the preference is loaded.
     */
    public boolean closed;

    @Override
    public void seekMap(SeekIndex seekMap) {
        ((ExtractorSink) primary).seekMap(seekMap);
    }

    @Override
    public void flush() {
        // Once a non-text track has been requested, every wrapped text sink is told to suppress
        // parsing errors after the flush.
        final SparseArray outputs = (SparseArray) this.holder;
        final var output = (ExtractorSink) this.primary;
        output.flush();
        if (closed) {
            for (int i = 0; i < outputs.size(); i++) {
                ((TranscodingTrackSink) outputs.valueAt(i)).suppressParsingErrors = true;
            }
        }
    }

    @Override
    public TrackSink track(int id, int type) {
        final SparseArray outputs = (SparseArray) this.holder;
        final var output = (ExtractorSink) this.primary;
        // Any track type other than 3 marks closed and returns the underlying track unchanged.
        if (type != 3) {
            closed = true;
            return output.track(id, type);
        }
        // Repeated requests for the same id return the cached wrapper instead of creating a second
        // track on the output.
        TranscodingTrackSink result = (TranscodingTrackSink) outputs.get(id);
        if (result != null) return result;
        result = new TranscodingTrackSink(
                output.track(id, type),
                (SubtitleDecoderFactory) secondary);
        outputs.put(id, result);
        return result;
    }

    /**
     * Runs under the cache lock and may be called only once; a second call throws. The edit is
     * completed only when this is still the entry's current editor, but the editor is marked
     * closed either way.
     */
    public void commit(boolean success) {
        final LruFileCache editor = (LruFileCache) holder;
        synchronized (editor.lock) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (Intrinsics.areEqual(((CacheEntry) primary).currentEditor, this)) {
                LruFileCache.completeEdit(editor, this, success);
            }
            closed = true;
        }
    }

    /**
     * The fallback URL in secondary replaces the request's URL when closed is set or the request
     * has none. If both are empty, a LicenseCallbackException built around an empty request is
     * thrown. Otherwise the request data is posted through a new data source from primary.
     */
    public byte[] executeLicenseRequest(final UUID uuid, final LicenseRequest request) throws LicenseCallbackException {
        String url = request.licenseServerUrl;
        if (closed || TextUtils.isEmpty(url)) {
            url = (String) this.secondary;
        }
        if (TextUtils.isEmpty(url)) {
            Assertions.checkStateNotNull(Uri.EMPTY, "The uri must be set.");
            throw new LicenseCallbackException(
                    new DataRequest(Uri.EMPTY, 1, null,
                            Collections.EMPTY_MAP, 0L, -1L, null, 0),
                    Uri.EMPTY, ImmutableMap.of(),
                    0L, new IllegalStateException("No license URL"));
        }
        HashMap headers = new HashMap<>();
        final UUID playReadyUuid = MediaConstants.PLAYREADY_UUID;
        final String contentType;
        if (playReadyUuid.equals(uuid)) {
            contentType = "text/xml";
        } else if (MediaConstants.CLEARKEY_UUID.equals(uuid)) {
            contentType = "application/json";
        } else {
            contentType = "application/octet-stream";
        }
        // PlayReady gets text/xml plus a SOAPAction header, ClearKey gets JSON, and every other
        // scheme gets raw bytes.
        headers.put("Content-Type", contentType);
        if (playReadyUuid.equals(uuid)) {
            headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
        }
        // Extra headers are copied last, under the map's own lock, so they override a Content-Type
        // or SOAPAction with the same name.
        synchronized (((HashMap) holder)) {
            headers.putAll(((HashMap) holder));
        }
        return DrmPost.executePost(((SourceFactory) this.primary).create(),
                url, request.data, headers);
    }

    /**
     * The request data is decoded as UTF-8 and appended after an '&', which assumes defaultUrl
     * already has a query string; the post has no body and no extra headers.
     */
    public byte[] executeProvisionRequest(final ProvisionRequest request) throws LicenseCallbackException {
        final String url = request.defaultUrl +
                "&signedRequest=" + Util.fromUtf8Bytes(request.data);
        return DrmPost.executePost(((SourceFactory) this.primary).create(),
                url, null, Collections.EMPTY_MAP);
    }

    /**
     * Under the cache lock, records that this file index was written (the array has two slots, so
     * only 0 or 1 are valid) and returns that dirty file path; throws once the edit is committed.
     */
    public FilePath getEntry(final int index) {
        synchronized (((LruFileCache) this.holder).lock) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.secondary)[index] = true;
            final Object reference = ((CacheEntry) this.primary).dirtyFiles.get(index);
            AppUtil.closeIfPresent(((LruFileCache) this.holder).fileSystem, (FilePath) reference);
            return (FilePath) reference;
        }
    }

    /**
     * The lookup runs once per instance, with closed marking it done. When neither preferences nor
     * the manifest hold a value, a handler is subscribed on the dispatcher's default executor.
     */
    public synchronized void resolveAutoInit() {
        if (closed) {
            return;
        }
        secondary = this.readAutoInitFlag();
        if (secondary == null) {
            EventDispatcher holder = (EventDispatcher) primary;
            holder.subscribe(holder.defaultExecutor, new TypedHandler(3));
        }
        closed = true;
    }

    public synchronized boolean isAutoInitEnabled() {
        this.resolveAutoInit();
        Boolean flag = (Boolean) secondary;
        if (flag == null) {
            return ((FirebaseMessaging) holder).firebaseApp.isDataCollectionDefaultEnabled();
        }
        return flag;
    }

    /**
     * The stored preference wins over manifest meta-data. Null means neither is set, and a missing
     * package is treated the same way.
     */
    public Boolean readAutoInitFlag() {
        FirebaseApp app = ((FirebaseMessaging) this.holder).firebaseApp;
        app.checkNotDeleted();
        Context context = app.applicationContext;
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false);
        }
        ApplicationInfo info;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info != null) {
                    if (info.metaData != null && info.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return info.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * closed holds the current enabled state, so a repeated call with the same value posts
     * nothing. Enabling posts task kind 0 and disabling posts kind 1.
     */
    public void setEnabled(boolean enabled) {
        HandlerWrapper handler = (HandlerWrapper) holder;
        if (enabled == closed) return;
        if (enabled) {
            handler.post(new ToggleTask(this, 0));
            closed = true;
        } else {
            handler.post(new ToggleTask(this, 1));
            closed = false;
        }
    }

    /**
     * Kind 7 fills the slots with a plain object and two empty lists and starts closed. Every
     * other kind gets two 4x4 float arrays and a timed value queue.
     */
    public SessionDelegate(final int kind, final boolean flag) {
        switch (kind) {
            case 7:
                primary = new Object();
                secondary = new ArrayList<>();
                holder = new ArrayList<>();
                this.closed = true;
                return;
            default:
                primary = new float[16];
                secondary = new float[16];
                holder = new TimedValueQueue();
                return;
        }
    }

    /**
     * Stores one pair and schedules at most one pending disk write. Returns false without
     * scheduling when the store rejects the put; otherwise the reference is marked as changed.
     */
    public boolean addEntry(final String key, final String value) {
        synchronized (this) {
            if (!((KeyValueStore) ((AtomicMarkableReference) this.primary).getReference()).put(key, value)) {
                return false;
            }
            final var reference = (AtomicMarkableReference) this.primary;
            reference.set((KeyValueStore) reference.getReference(), true);
        }

        // The task is installed only if none is pending; if another caller's task is already
        // there, this write rides along with it. The loop retries only when the slot was emptied
        // between the failed swap and the read.
        var task = new PendingTask(7, this);
        final var reference = (AtomicReference) this.secondary;
        while (!reference.compareAndSet(null, task)) {
            if (reference.get() != null) {
                return true;
            }
        }

        ((Workers) ((MetadataStore) this.holder).workers).diskWriteWorker.submit(task);
        return true;
    }

    /**
     * URL stores get capacity 8192 and others 1024; no write is pending and the store starts
     * unmarked.
     */
    public SessionDelegate(final MetadataStore parent, final boolean forUrl) {
        holder = parent;
        secondary = new AtomicReference<>(null);
        closed = forUrl;
        primary = new AtomicMarkableReference<KeyValueStore>(new KeyValueStore(closed ? 8192 : 1024), false);
    }

    /**
     * Reads the preference once and caches it, including a null result.
     */
    public String loadValue() {
        if (!closed) {
            closed = true;
            final var storage = (AppStorage) holder;
            secondary = storage.getPreferences().getString((String) primary, null);
        }
        return (String) secondary;
    }

    /**
     * Writes asynchronously with apply and updates the cached value at once.
     */
    public void saveValue(final String value) {
        final var editor = ((AppStorage) holder).getPreferences().edit();
        editor.putString((String) primary, value);
        editor.apply();
        secondary = value;
    }

    public SessionDelegate(final AppStorage appStorage, final String preferenceKey) {
        holder = appStorage;
        TextChecks.checkNotEmpty(preferenceKey);
        primary = preferenceKey;
    }

    public SessionDelegate(final LruFileCache editor, final CacheEntry entry) {
        holder = editor;
        primary = entry;
        secondary = new boolean[2];
    }

    /**
     * matrix is reset to identity first, so only its four Y-rotation entries change, and every
     * other element of rot is ignored.
     */
    public static void setRotationMatrix(final float[] matrix, final float[] rot) {
        Matrix.setIdentityM(matrix, 0);
        // Builds a rotation about the Y axis from rot elements 8 and 10, normalised by their
        // length. For example, rot[10]=3 and rot[8]=4 give length=5, cosine 0.6 and sine 0.8.
        final float length = (float) Math.sqrt(rot[10] * rot[10] + rot[8] * rot[8]);
        matrix[0] = rot[10] / length;
        matrix[2] = rot[8] / length;
        matrix[8] = -rot[8] / length;
        matrix[10] = rot[10] / length;
    }

    /**
     * Text tracks are wrapped using the factory in secondary and cached per track id in holder.
     */
    public SessionDelegate(final ExtractorSink output, final SubtitleDecoderFactory subtitleDecoderFactory) {
        this.primary = output;
        this.secondary = subtitleDecoderFactory;
        this.holder = new SparseArray<TranscodingTrackSink>();
    }

    /**
     * Leaves every slot null, so the fields must be assigned before any role method is used.
     */
    public SessionDelegate() {
    }
}
