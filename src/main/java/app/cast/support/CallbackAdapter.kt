/*
 * A single adapter class implements many unrelated callback interfaces, and its behaviour comes
 * from which constructor built it, which sets kind and what target holds. Each callback casts
 * target to the type it expects, so an instance must only be handed to callbacks that match how it
 * was built; otherwise the cast throws ClassCastException. Its roles include reporting stream
 * bitrate and track-info results through local broadcasts, writing a Cast remote call, routing
 * menu open and close events to a window delegate, and logging profile-install results. It also
 * keeps per-table version counters in a state flow and concatenates playlist track groups. Only
 * onEvent branches on kind itself; the other methods rely on target alone.
 */
package app.cast.support

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.profileinstaller.ProfileInstallReceiver
import api.CallToken
import com.google.android.gms.common.api.internal.RemoteCall
import logging.AppLog
import app.versions.ObjectHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.internal.BaseGmsClient
import cast.CastRequest
import com.google.android.gms.internal.cast.BaseProxy
import app.castclient.ServiceCallback
import androidx.compose.runtime.collection.MutableVector
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import common.CommonHelpers
import compat.LegacyImpl
import compat.ModernImpl
import core.CapacityBuffer
import core.Receiver
import db.OpenHelper
import delegate.PanelState
import delegate.WindowDelegate
import driver.DatabaseConnection
import driver.DatabaseDriver
import events.UpdateListener
import futures.ResultCallback
import gmscommon.ConnectionFailedListener
import androidx.media3.extractor.metadata.icy.IcyHeaders as BitrateEntry
import hls.BitrateListEntry
import hls.PlaylistPeriod
import interaction.UserInteraction
import json.JsonConfig
import json.JsonEncoder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import listeners.ListenerRegistry
import androidx.media3.common.TrackGroup as TrackGroupEntry
import menu.MenuCallback
import menu.MenuModel
import metadata.PreparedCallback
import metadata.Wrapper2
import node.NodeEntry
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import profile.InstallDiagnostics
import session.CallbackEntry
import session.CastController
import session.SessionHolder
import source.LoadCallback
import source.LoadableSource
import source.Period
import source.PeriodCallback
import androidx.media3.exoplayer.source.TrackGroupArray as TrackGroups
import sqlite.FileHandle
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskSource
import uk.tellerex.castmyurl.MainApplication
import uk.tellerex.castmyurl.TrackInfoSearchWorker
import uk.tellerex.castmyurl.model.StreamContent
import app.audio.AppUtil
import work.Task
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Shared callback implementation; [kind] tells which object [target] holds and which callbacks apply. */
class CallbackAdapter : Callback, InstallDiagnostics, CompletionListener, ResultCallback, RemoteCall,
    DatabaseDriver, PeriodCallback, MenuCallback, UpdateListener, LoadCallback, ConnectionFailedListener {
    /**
     * Tag set by each constructor; onEvent is the only method here that reads it, where 18 selects
     * the message-3 path.
     */
    val kind: Int

    /**
     * The object the callbacks act on; its runtime type varies by constructor, and it is never
     * reassigned after construction.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 24 keeps the receiver as target.
     */
    constructor(receiver: Receiver, token: CallToken) {
        kind = 24
        target = receiver
    }

    /**
     * Kind 14 keeps only the label array, which accept later writes into the remote call.
     */
    constructor(request: CastRequest, labels: Array<String>) {
        kind = 14
        target = labels
    }

    /**
     * Kind 13 stores the holder's instance after a checked cast, so a holder with another type
     * fails here at construction time.
     */
    constructor(holder: ObjectHolder) {
        kind = 13
        target = holder.instance as com.google.android.gms.internal.play_billing.c0_2
    }

    /**
     * Kind 16 wraps the helper so that createFileHandle can open its database.
     */
    constructor(openHelper: OpenHelper) {
        kind = 16
        target = openHelper
    }

    /**
     * Kind 10 stores a fresh AtomicBoolean that starts at the given value.
     */
    constructor(initial: Boolean) {
        kind = 10
        target = AtomicBoolean(initial)
    }

    // The marker byte only tells this overload apart from the others.
    constructor(marker: Byte, kind: Int) {
        // The same kind number picks the target type below, so a kind that is not listed silently
        // gets the shared-flow default.
        this.kind = kind
        target =
            when (kind) {
                // Kind 7 gets a handler bound to the main looper.
                7 -> AppUtil.createHandler(
                    Looper.getMainLooper()
                )
                12 -> CapacityBuffer(10)
                15 -> MutableVector(arrayOfNulls<NodeEntry>(16))
                // Kind 26 uses ModernImpl on Android P (API 28) or later, and LegacyImpl on older
                // releases.
                26 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ModernImpl(7)
                    } else {
                        LegacyImpl(8)
                    }
                }
                else -> MutableSharedFlow<UserInteraction>(
                    extraBufferCapacity = 16,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
                )
            }
    }

    /**
     * Kind 9 holds one version counter per table, all starting at zero; for example, tableCount 3
     * gives [0, 0, 0].
     */
    constructor(tableCount: Int) {
        kind = 9
        target = MutableStateFlow(IntArray(tableCount))
    }

    /**
     * Expects target to be the application and result to be a track group array; walks the first
     * format of each group and broadcasts a bitrate for every bitrate-bearing metadata entry.
     */
    override fun onMetadata(result: Any?) {
        val trackGroups = result as TrackGroups
        val app = target as MainApplication

        // A group whose first format has no metadata is skipped, with only the length logged.
        AppLog.debug("Metadata", "trackGroups length: ${trackGroups.length}")

        for (i in 0 until trackGroups.length) {
            AppLog.debug("Metadata", "Index: $i format length: ${trackGroups.get(i).length}")
            val format = trackGroups.get(i).getFormat(0)
            val entries = format.metadata
            if (entries != null) {
                val size = entries.length()
                AppLog.debug("Metadata", "Index: $i metadata length: $size")

                for (entry in (0 until entries.length()).map { entries.get(it) }) {
                    if (entry is BitrateEntry) {
                        val bitRate = entry.bitrate
                        // A bitrate of zero or below is reported as 0; for example, -1 broadcasts
                        // 0 and 128000 broadcasts 128000.
                        val intent = if (bitRate > 0) {
                            CommonHelpers.bitrateIntent(
                                bitRate,
                                "ACTION_BITRATE_UI_UPDATE",
                                "EXTRA_BITRATE",
                                "putExtra(...)"
                            )
                        } else {
                            CommonHelpers.bitrateIntent(
                                0,
                                "ACTION_BITRATE_UI_UPDATE",
                                "EXTRA_BITRATE",
                                "putExtra(...)"
                            )
                        }
                        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
                    }
                    if (entry is BitrateListEntry) {
                        // For a bitrate list, only the first variant's bitrate is reported.
                        val bitRate = entry.variants[0].bitrate
                        val intent = if (bitRate > 0) {
                            CommonHelpers.bitrateIntent(
                                bitRate,
                                "ACTION_BITRATE_UI_UPDATE",
                                "EXTRA_BITRATE",
                                "putExtra(...)"
                            )
                        } else {
                            CommonHelpers.bitrateIntent(
                                0,
                                "ACTION_BITRATE_UI_UPDATE",
                                "EXTRA_BITRATE",
                                "putExtra(...)"
                            )
                        }
                        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
                    }
                }
            }
        }
    }

    /**
     * Builds a Binder parcel in a fixed order of interface token, callback binder, label array,
     * then compliance metadata; the remote side reads the fields in that same order, so reordering
     * the writes corrupts the call.
     */
    override fun accept(clientArg: Any?, sourceArg: Any?) {
        val client: BaseGmsClient = clientArg as BaseGmsClient
        val taskWrapper = sourceArg as TaskSource
        // The callback wraps the task source so that the remote result can complete that task.
        val wrapper2 = ServiceCallback(0, taskWrapper)
        val options = ComplianceOptions(-1, -1, 0, true)
        val service: BaseProxy = client.getService() as BaseProxy
        val metadata = ApiMetadata(options)
        val labels = target as Array<String>
        val data = service.obtainAndWriteInterfaceToken()
        com.google.android.gms.internal.cast.Codecs.writeStrongBinder(data, wrapper2)
        data.writeStringArray(labels)
        com.google.android.gms.internal.cast.Codecs.writeParcelable(data, metadata)
        // Sends the parcel as transaction code 5 and rethrows any exception the remote side
        // reports.
        service.transactAndReadException(data, 5)
    }

    /**
     * Closes the panel that owns the closed menu. A closed submenu is mapped to its root first,
     * because panels are matched by their root menu.
     */
    override fun onMenuClosed(menuModel: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = target as WindowDelegate
        var menu = menuModel
        val root = menu.getRootMenu()
        var filtered = false
        if (root !== menu) {
            menu = root
            filtered = true
        }

        val panels = delegate.panels
        // A null panel list counts as empty, so nothing is closed.
        val size = panels?.size ?: 0
        var item: PanelState? = null
        for (i in 0 until size) {
            val panel = panels!![i]
            // Matching uses identity rather than equality, and only the first match is used.
            if (panel != null && panel.menu === menu) {
                item = panel
                break
            }
        }

        if (item != null) {
            // For a submenu, listeners are told the root closed, and the panel is then closed with
            // the flag forced to true.
            if (filtered) {
                delegate.notifyPanelClosed(item.featureId, item, root)
                delegate.closePanel(item, true)
            } else {
                delegate.closePanel(item, allMenusAreClosing)
            }
        }
    }

    /**
     * When errorCode is 0 the service request is retried with the client's scopes. Any other result goes
     * to failureListener and is dropped if none is set.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        val client = target as BaseGmsClient
        // Error code 0 means success, so the service request is simply repeated.
        if (result.errorCode == 0) {
            client.requestService(null, client.getRequestScopes())
        } else {
            val listener = client.failureListener
            listener?.handleFailure(result)
        }
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun createFileHandle(fileName: String): DatabaseConnection {
        // The file name is ignored; every handle wraps the helper's database.
        return FileHandle((target as OpenHelper).getDatabase())
    }

    /**
     * Forwards only root-menu opens while the action bar is enabled and the delegate is not
     * destroyed. It always reports true whether or not anything was forwarded.
     */
    override fun onMenuOpened(menuModel: MenuModel): Boolean {
        val delegate = target as WindowDelegate
        if (menuModel === menuModel.getRootMenu() && delegate.actionBarEnabled) {
            val windowCallback = delegate.window.callback
            if (windowCallback != null && !delegate.destroyed) {
                windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuModel)
            }
        }
        return true
    }

    override fun onResultCode(code: Int, args: Any?) {
        // Maps each installer result code to its name for logging; code 9 and any other unlisted
        // code get no name.
        val label = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (code) {
            // Codes 6 to 8 are failures, so they are logged as errors with args cast to a
            // Throwable, which may be null; every other code is logged at debug level.
            6, 7, 8 -> {
                Log.e("ProfileInstaller", label, args as Throwable?)
            }
            else -> {
                Log.d("ProfileInstaller", label)
            }
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onApplicationLaunch(task: PendingTask) {
        // Hands the pending launch task to the controller, labelled "launchApplication" so the
        // controller can report which operation it belongs to.
        CastController.reportResult(
            (target as SessionHolder).controller as CastController,
            "launchApplication",
            task
        )
    }

    /**
     * Stores the period's track groups in the pending future under the state lock, then posts
     * message 4 so the handler thread picks up the result after it is set.
     */
    override fun onEventReceived(period: Period) {
        val request = (target as PreparedCallback).retriever.handlerState.request
        val trackGroups = period.getTrackGroups()
        // Throws IllegalStateException if the retriever has no source; this check runs before the
        // future is touched.
        checkNotNull((target as PreparedCallback).retriever.source)
        val instance = request.state
        val monitor = instance.lock
        synchronized(monitor) {
            val capture = instance.future
            // A missing future also throws, while the lock is still held, so nothing is set and no
            // message is posted.
            checkNotNull(capture)
            capture.set(Wrapper2(trackGroups))
        }
        (target as PreparedCallback).retriever.handlerState.handler.obtainMessage(4).sendToTarget()
    }

    /**
     * Suspends for as long as the collector keeps collecting, because a state flow never completes
     * on its own.
     */
    suspend fun collectFlow(collector: FlowCollector<IntArray>) {
        val flow = target as MutableStateFlow<IntArray>
        flow.collect(collector)
    }

    suspend fun emitValue(interaction: UserInteraction) {
        (target as MutableSharedFlow<UserInteraction>).emit(interaction)
    }

    /**
     * Encodes value with the encoders from target, which must be a JsonConfig. An IOException is
     * swallowed and whatever text was written so far is returned, which may be partial.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonConfig
            val json = JsonEncoder(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            json.encode(value)
            // Calling finish before flushing closes any open JSON structures, so the writer holds
            // complete output.
            json.finish()
            json.jsonWriter.flush()
        } catch (ignored: IOException) {
        }
        return writer.toString()
    }

    /**
     * Kind 18 posts message 3 to the retriever's handler; every other kind treats target as a
     * playlist period and passes the event to that period's callback.
     */
    override fun onEvent(source: LoadableSource) {
        when (kind) {
            18 -> {
                (target as PreparedCallback).retriever.handlerState.handler.obtainMessage(3).sendToTarget()
            }
            else -> {
                val period = target as PlaylistPeriod
                period.callback.onEvent(period)
            }
        }
    }

    /**
     * Increments the counters for the given table ids with a compare-and-set retry loop, so
     * concurrent callers never lose an increment. An empty set returns at once, and ids outside
     * the array range are ignored.
     */
    fun bumpTableVersions(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            val holder = target as MutableStateFlow<IntArray>
            while (true) {
                val current = holder.value
                // A new array is required: the state flow compares arrays by identity, so editing
                // current in place would not publish a change. For example, [3, 5, 7] with ids {1}
                // becomes [3, 6, 7].
                val copy = IntArray(current.size)
                for (i in copy.indices) {
                    copy[i] = if (i in tableIds) current[i] + 1 else current[i]
                }
                // If another thread replaced the value meanwhile, the loop retries using the fresh
                // array.
                if (holder.compareAndSet(current, copy)) {
                    return
                }
            }
        }
    }

    /**
     * Called once for each wrapper that finishes preparing. Only the final call, which brings the
     * pending count to zero or below, merges the track groups and notifies the callback.
     */
    fun finishUpdate() {
        val tracker = target as PlaylistPeriod
        tracker.pendingPrepareCount = tracker.pendingPrepareCount - 1
        if (tracker.pendingPrepareCount > 0) {
            return
        }

        var total = 0
        // The first pass sizes the combined array.
        for (item in tracker.sampleWrappers) {
            item.ensurePrepared()
            total += item.trackGroups.length
        }

        var index = 0
        val combined = arrayOfNulls<TrackGroupEntry>(total)
        // Groups are appended in wrapper order; for example, wrappers with 2 and 3 groups fill
        // indices 0–1 and 2–4 of a five-slot array.
        for (item in tracker.sampleWrappers) {
            item.ensurePrepared()
            val size = item.trackGroups.length
            for (offset in 0 until size) {
                item.ensurePrepared()
                combined[index] = item.trackGroups.get(offset)
                index = index + 1
            }
        }

        // requireNoNulls throws if any slot was left unfilled, for example if a wrapper's group
        // count changed between the two passes.
        tracker.trackGroups = TrackGroups(*combined.requireNoNulls())
        tracker.callback.onEventReceived(tracker)
    }

    /**
     * A network failure is logged and its message is broadcast for a snackbar; the message may be
     * null.
     */
    override fun onFailure(call: Call, e: IOException) {
        AppLog.error(
            StreamContent::class.java.canonicalName,
            "LastFM Response is: ${e.message}"
        )
        val intent = Intent()
            .setAction("ACTION_SHOW_SNACKBAR")
            .putExtra("SNACKBAR_STRING_TEXT", e.message)
        LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(intent)
    }

    /**
     * Reads the body once as text, parses it into the worker, and broadcasts the resulting track
     * info. Parse errors are logged and nothing is broadcast.
     */
    override fun onResponse(call: Call, response: Response) {
        val worker = target as TrackInfoSearchWorker
        if (response.body != null) {
            val body = response.body!!
            // string() consumes the body, so it cannot be read again after this.
            val text = body.string()
            // OkHttp gives a null networkResponse when the response came from the cache, which is
            // why the log line says cached rather than live.
            if (response.networkResponse == null) {
                AppLog.debug(
                    StreamContent::class.java.canonicalName,
                    "LastFM Cached Data:$text"
                )
            } else {
                AppLog.debug(
                    StreamContent::class.java.canonicalName,
                    "LastFM Live Data:$text"
                )
            }
            try {
                TrackInfoSearchWorker.parseTrackInfo(worker, text)
                // The !! assumes parsing left trackInfo set; if it did not, the
                // NullPointerException is caught below and logged.
                AppLog.info("TrackInfo: ${worker.trackInfo!!.title}")
                if (worker.trackInfo!!.tags != null) {
                    AppLog.info("Tags: ${worker.trackInfo!!.tags}")
                }
                val intent = Intent()
                    .setAction("ACTION_LASTFM_UI_UPDATE")
                    .putExtra("EXTRA_LASTFM", worker.trackInfo)
                LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(intent)
            } catch (exception: Exception) {
                AppLog.exception(CallbackAdapter::class.java.canonicalName, exception)
            }
        } else {
            AppLog.error(
                StreamContent::class.java.canonicalName,
                "LastFM Body was null or empty"
            )
        }
    }

    /**
     * Requires that no observers are registered; if any exist, an exception built from the
     * iterator is thrown before any task is cancelled.
     */
    fun cancelTasks() {
        val registry = target as ListenerRegistry
        val iterator = registry.observers.iterator()
        if (iterator.hasNext()) {
            throw CommonHelpers.create(iterator)
        }

        val queue = registry.callbacks as CopyOnWriteArrayList<CallbackEntry>
        // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added during the loop are
        // not visited. Only type-2 entries hold tasks, and all other types are skipped.
        for (entry in queue) {
            when (entry.type) {
                2 -> {
                    val task = entry.callback as Task
                    task.cancel()
                }
            }
        }
    }

    /**
     * Errors are only logged, and no state changes.
     */
    override fun onError(t: Throwable) {
        AppLog.debug("Metadata", "error: $t")
    }
}
