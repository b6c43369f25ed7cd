/*
 * Runs the main stream-list screen. It swaps list, empty, upgrade, about, history, settings, help,
 * dice, add and edit fragments into R.id.fragment_container, and it either starts
 * LocalPlayerActivity or hands the stream to the Cast controller when a Cast session is connected.
 * onCreate registers the exported receiver for the external control actions and then acts on the
 * launch intent (launcher resume, stream addition, quick launch, pause, play). onStart and onStop
 * pair the local broadcast receiver, and onPause and onResume detach and reattach the Cast
 * listeners. Stream-list import and export through content URIs finish in onActivityResult, as
 * JSON or as an M3U playlist.
 */
package uk.tellerex.castmyurl

import androidx.core.content.ContextCompat
import app.tasks.MultiTask
import app.tasks.PlayStreamRunnable

import app.billing.BillingManager

import app.cast.support.AddNewStreamClickListener
import app.cast.support.AddStreamClickListener
import app.cast.support.BaseActivity
import app.cast.support.BehaviourDialogListener
import app.cast.support.BillingPurchases
import app.cast.support.CastStreamController
import app.cast.support.CastUtils
import app.cast.support.ChipCheckListener
import app.cast.support.CompatUtils
import app.cast.support.DispatchReceiver
import app.cast.support.ExitDialogClickListener
import app.cast.support.ExportDefaults
import app.cast.support.ExportResult
import app.cast.support.ImportResult
import common.PurchaseLevel
import common.StreamListHost
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.aboutlibraries.LibsBuilder

import importer.StreamImporter

import java.io.BufferedWriter
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

import kotlin.jvm.internal.Ref

import logging.AppLog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import purchases.PurchaseStatus

import transfer.ExportStatus
import transfer.ImportStatus

import uk.tellerex.castmyurl.databinding.ActivityBrowseBinding
import uk.tellerex.castmyurl.databinding.CheckboxBinding
import uk.tellerex.castmyurl.fragments.AddNewStreamHostFragment
import uk.tellerex.castmyurl.fragments.CustomAboutLibsFragment
import uk.tellerex.castmyurl.fragments.DiceModeFragment
import uk.tellerex.castmyurl.fragments.EditStreamFragment
import uk.tellerex.castmyurl.fragments.HelpFragment
import uk.tellerex.castmyurl.fragments.HistoryViewFragment
import uk.tellerex.castmyurl.fragments.SettingsFragment
import uk.tellerex.castmyurl.fragments.StreamListCardviewFragment
import uk.tellerex.castmyurl.fragments.StreamListEmptyFragment
import uk.tellerex.castmyurl.fragments.StreamListFragment
import uk.tellerex.castmyurl.fragments.UpgradesFragment
import uk.tellerex.castmyurl.model.Constants
import uk.tellerex.castmyurl.model.StreamContent
import uk.tellerex.castmyurl.model.StreamItem

import app.audio.AppUtil

/**
 * The activity serves as the StreamListHost, so list fragments report taps through
 * onStreamClicked. It shares its companion's preferences and resources with other code. Those two
 * are set in onCreate, and showMainFragment, onStreamClicked and setTitle dereference them with
 * !!, so they must not run before onCreate.
 */
class StreamListMainActivity : BaseActivity(), StreamListHost {

    /**
     * The eleven filters below are built in onCreate, each with a single action. They are all
     * registered for the same taskerReceiver and stay referenced from these fields for the
     * activity's lifetime.
     */
    var pauseCastFilter: IntentFilter? = null
    var resumeCastFilter: IntentFilter? = null
    var resumeLocalFilter: IntentFilter? = null
    var pauseLocalFilter: IntentFilter? = null
    var setVolumeFilter: IntentFilter? = null
    var setStreamByNameFilter: IntentFilter? = null
    var setStreamByIndexFilter: IntentFilter? = null
    var setRouteByNameFilter: IntentFilter? = null
    var setRouteByIndexFilter: IntentFilter? = null
    var setPlayModeFilter: IntentFilter? = null
    var clearRouteFilter: IntentFilter? = null
    /**
     * One receiver instance serves every filter above. Because of that, the single
     * unregisterReceiver call in onDestroy removes all of its registrations at once.
     */
    var taskerReceiver: TaskerIntentReceiver? = null
    /**
     * This is assigned in onCreate right after inflation and is exposed as a plain field for Java
     * callers. Code that uses binding!! (volume keys, removeStream, the options menu, the
     * PREF_CAST click path) assumes onCreate has already run.
     */
    @JvmField var binding: ActivityBrowseBinding? = null
    /**
     * The receiver is built once with the activity. It is registered with LocalBroadcastManager in
     * onStart and unregistered in onStop, so it only gets local broadcasts while the activity is
     * started.
     */
    val broadcastReceiver = DispatchReceiver(0, this)

    /*
     * Additional handler.
     * Only permit KeyEvents through that will alter cast volume
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Get the event action
        val action = event.action

        // Get the event keycode
        val keycode = event.keyCode
        // We need to catch certain key events
        if (AppUtil.getCastController().isCastConnected()) {
            // While a Cast session is connected, both volume keys are consumed for ACTION_DOWN and
            // ACTION_UP alike, so the device's own stream volume does not change. Every other key
            // falls through to the default handling.
            return when (keycode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (action == KeyEvent.ACTION_DOWN) {
                        // newVolume works as a marker. -2 means the Cast volume did not change, -1
                        // means there is no connected session, and 0 to 100 is the new bar
                        // position. Only the last of these updates the volume bar.
                        var newVolume: Short = -2
                        try {
                            // CastSession() is called before the static
                            // CastStreamController.castSession is read. A null or disconnected
                            // session takes the else branch and leaves the bar untouched.
                            AppUtil.getCastController().CastSession()
                            if (CastStreamController.castSession?.isConnected == true) {
                                val currentVolume = CastStreamController.castSession!!
                                    .volume
                                // Only permit the volume to go up to full
                                if (currentVolume < 1) {
                                    // The step is capped at full volume. For instance, from 0.97
                                    // with a step of 0.05, min(1.02, 1.0) gives 1.0, and the bar
                                    // becomes round(1.0 * 100) = 100.
                                    val updatedVolume = Math.min(currentVolume + Constants.VOLUME_INCREMENT, 1.0)
                                    try {
                                        CastStreamController.castSession!!
                                            .volume = updatedVolume
                                    } catch (e: IllegalStateException) {
                                        AppLog.exception("IllegalStateException", e)
                                    }
                                    // The bar is set from updatedVolume even if the setter above
                                    // threw IllegalStateException. At exactly 1.0 the outer check
                                    // already skips everything, so newVolume stays -2.
                                    if (currentVolume != updatedVolume) {
                                        newVolume =
                                            Math.round(updatedVolume * 100).toInt().toShort()
                                    }
                                }
                            } else {
                                newVolume = -1 // No connected Cast session
                            }
                            // Only a real percentage passes this check. Both the -2 (no change)
                            // and -1 (no session) markers leave the bar as it was.
                            if (newVolume > -1) {
                                // Update the Volume bar
                                binding!!.volumebar.setProgress(newVolume.toInt())
                            }
                        } catch (e: Exception) {
                            // Any other failure, including a null binding, is logged with its
                            // message and swallowed, so a key press never crashes the activity.
                            AppLog.error(
                                StreamListMainActivity::class.java.canonicalName,
                                "unable to increase volume" + e.message
                            )
                        }
                    }
                    // Returning true reports the key as handled even when nothing changed. This is
                    // what keeps the system volume dialog from appearing during a Cast session.
                    true
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (action == KeyEvent.ACTION_DOWN) {
                        var newVolume: Short = -2
                        try {
                            AppUtil.getCastController().CastSession()
                            if (CastStreamController.castSession?.isConnected == true) {
                                val currentVolume = CastStreamController.castSession!!
                                    .volume
                                // protect if volume supplied is out of range
                                if (currentVolume > 0) {
                                    // The step is floored at mute. For instance, from 0.03 with a
                                    // step of 0.05, max(-0.02, 0.0) gives 0.0 and the bar shows 0.
                                    // When the volume is already 0, nothing is sent.
                                    val updatedVolume = Math.max(currentVolume - Constants.VOLUME_INCREMENT, 0.0)
                                    try {
                                        CastStreamController.castSession!!
                                            .volume = updatedVolume
                                    } catch (e: IllegalStateException) {
                                        AppLog.exception("IllegalStateException", e)
                                    }
                                    if (currentVolume != updatedVolume) {
                                        newVolume = Math.round(
                                            updatedVolume * 100
                                        ).toInt().toShort()
                                    }
                                }
                            } else {
                                newVolume = -1 // No connected Cast session
                            }
                            if (newVolume > -1) {
                                // This mirrors the volume-up branch: the bar moves only when a new
                                // percentage was computed.
                                binding!!.volumebar.progress = newVolume.toInt()
                            }
                        } catch (e: Exception) {
                            AppLog.error(
                                StreamListMainActivity::class.java.canonicalName,
                                "unable to decrease volume" + e.message
                            )
                        }
                    }
                    true
                }

                else -> super.dispatchKeyEvent(event)
            }
        } else {
            // Without a Cast connection, the volume keys keep their normal behaviour on the
            // device.
            return super.dispatchKeyEvent(event)
        }
    }


    /**
     * This supplies BaseActivity with the view R.id.browseLayout. The !! throws if the inflated
     * layout does not contain that id.
     */
    override fun getSnackbarAnchor(): View {
        return findViewById<View>(R.id.browseLayout)!!
    }

    /**
     * Chooses between the stream list and the empty-state fragment from the stored stream count.
     * With forceRefresh false, an existing "main" fragment is left in place. With forceRefresh
     * true, it is always rebuilt, for example after the layout toggle.
     */
    fun showMainFragment(forceRefresh: Boolean) {
        val fm = supportFragmentManager
        // The count comes from the activity's own preferences file, not from StreamContent, and
        // defaults to -1. Zero, negative or missing counts therefore all lead to the empty
        // fragment.
        val StreamCount: Int = preferences!!.getInt("COUNT",-1)
        AppLog.debug(StreamListMainActivity::class.java.canonicalName,"StreamCount From Prefs: "+ StreamCount)
        if (StreamCount>0) {
            if (forceRefresh || null == fm.findFragmentByTag("main")) {
                // popBackStack is asynchronous, so the pop and the replace below are queued
                // together. Any exception from either is swallowed and the current screen stays as
                // it is.
                try{
                    // Clear Backstack
                    fm.popBackStack()
                    val MainAppContext:MainApplication = AppUtil.getApplication()
                    // UI_CARDVIEW lives in the default shared preferences and defaults to true, so
                    // a fresh install shows the card layout. The layout_toggle menu item flips
                    // this key.
                    if (PreferenceManager.getDefaultSharedPreferences(MainAppContext).getBoolean("UI_CARDVIEW", true)) {
                        // commitAllowingStateLoss lets this run from onAttachedToWindow or a
                        // broadcast even after state has been saved. The price is that the
                        // transaction can be lost if the activity is then recreated.
                        fm.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                (StreamListCardviewFragment.Companion as StreamListCardviewFragment.Companion).getInstance(null),
                                "main")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commitAllowingStateLoss()
                    } else {
                        fm.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                (StreamListFragment.Companion as StreamListFragment.Companion).getInstance(null),
                                "main")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commitAllowingStateLoss()
                    }
                } catch(ise: Exception)
                {
                }
            }
        }
        else
        {
            try{
                // The "empty" tag check keeps repeated calls from stacking identical empty
                // fragments. Unlike the list branch, there is no forceRefresh override here.
                if (null == fm.findFragmentByTag("empty")) {
                    fm.popBackStack()
                    fm.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            (StreamListEmptyFragment.Companion as StreamListEmptyFragment.Companion).getInstance(),
                            "empty")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commitAllowingStateLoss()
                }
            }
            catch (e: Exception)
            {

            }
        }
    }

    /*
     * Internal playback function
     * Starts playback of the stream locally in LocalPlayerActivity
     */

    fun playStream(selectedItem: StreamItem) {
        // Publish the token of the stream about to be played
        StreamContent.PublishToken(selectedItem)
        // An explicit intent targets LocalPlayerActivity with the PLAY_STREAM action and the
        // StreamItem as a Parcelable extra. StreamContent.PublishToken has already been called
        // with the same item, so it is published before the player starts.
        val playIntent = Intent(this@StreamListMainActivity, LocalPlayerActivity::class.java)
        playIntent.action = "PLAY_STREAM"
        playIntent.putExtra("PARCELABLE_STREAM_CONTENT", selectedItem)
        val MainAppContext:MainApplication = AppUtil.getApplication()
        // Limiting the intent to this app's package keeps it from resolving to another app's
        // activity.
        playIntent.setPackage(MainAppContext.packageName)
        this@StreamListMainActivity.startActivity(playIntent)
    }


    /**
     * Pops every back-stack entry synchronously, then shows the main fragment without forcing a
     * rebuild. The dice-mode toggle uses this to return to the list. Nothing happens while the
     * activity is finishing or destroyed.
     */
    fun clearFragmentBackStack() {
        if (!isFinishing && !isDestroyed) {
            val fm = supportFragmentManager
            // With a null name and POP_BACK_STACK_INCLUSIVE, all entries are popped. Because it is
            // immediate, showMainFragment then sees the real container state.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            showMainFragment(false)
        }
    }

    /**
     * When billing is ready, the upgrades fragment opens with the current purchase level as flags.
     * Otherwise a snackbar explains why no purchase is possible, worded for whether the stream
     * limit has been reached and for the active layout.
     */
    fun showUpgrades() {
        val hasBilling: Boolean = BillingPurchases.billingReady
        if (hasBilling) {
            val upgParams = Bundle()
            // Both flags come from a single PurchaseStatus.current() value, so at most one of
            // "premium" and "unlimited" is true. A free user gets both false.
            val premiumUnlocked =
                PurchaseStatus.current() == PurchaseLevel.PREMIUM
            upgParams.putBoolean("premium", premiumUnlocked)
            val unlimitedUnlocked =
                PurchaseStatus.current() == PurchaseLevel.UNLIMITED
            upgParams.putBoolean("unlimited", unlimitedUnlocked)
            val fm = supportFragmentManager
            // Don't load the Fragment if it is already loaded!
            if (null == fm.findFragmentByTag("upgrades")) {
                // The fragment is added to the back stack, so Back returns to the list. The
                // "upgrades" tag check above keeps a second tap from stacking another copy.
                fm.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        (UpgradesFragment.Companion as UpgradesFragment.Companion).getInstance(upgParams),
                        "upgrades")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            // Example: with maxStreams 10 and 10 stored items, the check is true and the
            // layout-specific message is shown. With 3 items, the generic "billing is not
            // available" message appears instead.
            if (BillingPurchases.maxStreams<=StreamContent.getItemCount()) {
                val MainAppContext:MainApplication = AppUtil.getApplication()
                if (PreferenceManager.getDefaultSharedPreferences(MainAppContext).getBoolean("UI_CARDVIEW", true)) {
                    showSnackbarResource(R.string.fab_NoGooglePlayBilling_card)
                } else {
                    showSnackbarResource(R.string.fab_NoGooglePlayBilling_list)
                }}
            else
                {
                    showSnackbarResource(R.string.google_play_billing_is_not_available_on_this_device)
                }

        }
    }

    /**
     * Refreshes data only when the fragment currently in the container is the card-view fragment.
     * With the list layout or any other fragment on screen, the cast yields null and nothing
     * happens.
     */
    fun updateCardviewData() {
        val fm = supportFragmentManager
        val cardviewFragment = fm.findFragmentById(R.id.fragment_container) as? StreamListCardviewFragment
        if (null != cardviewFragment) {
            cardviewFragment.UpdateData()
        }
    }

    // Undo of a removal (AddStreamClickListener) redraws the list through this.
    fun refreshStreamList() = updateCardviewData()

    /**
     * Deletes a stream by display name and offers Undo in a long snackbar. The listener receives
     * the removed item and its old position so it can put the item back where it was.
     */
    fun removeStream(item: StreamItem) {
        val MainAppContext:MainApplication = AppUtil.getApplication()
        // Keep the position of the removed stream for the Undo action
        val removedIndex = internal.ItemHolder()
        // The index is copied into the holder before removal, so Undo still knows the original
        // position after StreamContent has changed.
        removedIndex.value = item.index
        // Removal is keyed on displayName, so the name is what identifies the stream here.
        StreamContent.RemoveStream(MainAppContext, item.displayName)
        // Ensure the Cardview refreshes
        updateCardviewData()
        // Show a snackbar "Item Deleted - Undo"
        val snackbar =
            Snackbar.make(binding!!.root, getString(R.string.item_removed), Snackbar.LENGTH_LONG)
        // If the snackbar times out, no further action is taken, and the removal done above stays.
        snackbar.setAction(
            getString(R.string.undo),
            AddStreamClickListener(this, item, removedIndex)
        )
        snackbar.show()
    }

    /**
     * Finishes the import and export flows started from elsewhere with READ_IMPORT_FILE and
     * CREATE_EXPORT_FILE. Each flow produces a result object whose status is turned into a
     * snackbar, and a null Data intent (for example a cancelled picker) does nothing.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        Data: Intent?) {
        super.onActivityResult(requestCode, resultCode, Data)
        when (requestCode) {
            // Reads the whole chosen file, parses it as a JSON object and hands it to a
            // StreamImporter method chosen by its "Version" field. File, I/O and JSON failures
            // become ImportResult error statuses, and any other exception type propagates.
            Constants.READ_IMPORT_FILE -> {
                // Import function selected
                if (null != Data) {
                    val MainAppContext:MainApplication = AppUtil.getApplication()
                    val importUri = Data.data
                    var importResults: ImportResult
                    // A result intent without a URI is reported as a corrupt file, the same way as
                    // an empty file.
                    if (importUri != null) {
                        // Data Read
                        try {
                            var byteCount = 0
                            var bytes = ByteArray(0)
                            var jsonDat: String
                            var jsonIn: JSONObject
                            // The content resolver may be null or may return a null stream. In
                            // both cases byteCount stays 0 and the corrupt-file branch runs.
                            val inStream =
                                MainAppContext.contentResolver?.openInputStream(importUri)
                            if (inStream != null) {
                                // The whole stream is read, whatever available() reports, and it
                                // is closed even when the read fails.
                                bytes = inStream.use { it.readBytes() }
                                byteCount = bytes.size
                            }
                            // An unreadable stream, or an empty file, is treated as a corrupt
                            // file rather than an empty import.
                            if (byteCount > 0) {
                                AppLog.debug("ImportData", "Read$byteCount bytes")
                                // Convert to a String and process
                                val UTF8_CHARSET = Charset.forName("UTF-8")
                                jsonDat = String(bytes, UTF8_CHARSET)
                                // The bytes are decoded as UTF-8. Text that is not a JSON object,
                                // such as a bare array or an M3U playlist, throws JSONException
                                // and is reported as InputFileCorruptError.
                                jsonIn = JSONObject(jsonDat)
                                AppLog.debug("ImportData", "Imported JSON Data: $jsonIn")
                                // getString throws JSONException when "Version" is missing, so a
                                // file without it counts as corrupt rather than being routed to
                                // importLegacy.
                                val VersionStr = jsonIn.getString("Version")
                                // Matching is on the exact string: "2" and "3" have dedicated
                                // importers, and every other value, such as "1" or "4", goes to
                                // importLegacy. The JSON export below writes "3", so its files
                                // return through importVersion3.
                                if (VersionStr == "2") {
                                    importResults =
                                        StreamImporter.importVersion2(
                                            MainAppContext,
                                            jsonIn)
                                } else if (VersionStr == "3") {
                                    importResults =
                                        StreamImporter.importVersion3(
                                            MainAppContext,
                                            jsonIn)
                                } else {
                                    importResults =
                                        StreamImporter.importLegacy(
                                            MainAppContext,
                                            jsonIn)
                                }
                            } else                         // file exists but is zero length
                            {
                                AppLog.error("ImportData", "Zero byte import file")
                                importResults = ImportResult(ImportStatus.InputFileCorruptError, 0)
                            }
                        } catch (fnfe: FileNotFoundException) {
                            AppLog.exception("ImportData - File Not Found", fnfe)
                            importResults = ImportResult(ImportStatus.FileNameFoundError, 0)
                        } catch (ioe: IOException) {
                            AppLog.exception("ImportData - IOExceptionError", ioe)
                            importResults = ImportResult(ImportStatus.IOExceptionError, 0)
                        } catch (je: JSONException) {
                            AppLog.exception("ImportData - InputFileCorruptError", je)
                            importResults = ImportResult(ImportStatus.InputFileCorruptError, 0)
                        }
                    } else {
                        // This sets a result when the picker gave no URI, so the status switch
                        // below always has a value to read.
                        importResults = ImportResult(ImportStatus.InputFileCorruptError, 0)
                    }

                    // On success the message uses successCount from the importer. For example, a
                    // count of 12 shows "Imported 12 items".
                    when (importResults.result) {
                        ImportStatus.Success -> {
                            val importingCount = importResults.successCount
                            showSnackbarMessage("Imported " + importingCount + " items")
                        }
                        ImportStatus.UnhandledError -> showSnackbarResource(R.string.unhandled_error)
                        ImportStatus.FileNameFoundError -> showSnackbarResource(R.string.file_not_found)
                        ImportStatus.IOExceptionError -> showSnackbarResource(R.string.file_IO_error)
                        ImportStatus.UnknownVersionError -> showSnackbarResource(R.string.unknown_version_error)
                        ImportStatus.InputFileCorruptError -> showSnackbarResource(R.string.file_corruption_error)
                        // The status comes from Java code and so may be null. That case is only
                        // logged, and no snackbar is shown.
                        null -> AppLog.error(
                            StreamListMainActivity::class.java.canonicalName,
                            "ImportStatus was null")
                    }
                }
            }

            // Writes every stored stream to the chosen URI in the format selected in settings. The
            // export result is built as the value of a when/try expression and then reported the
            // same way as an import.
            Constants.CREATE_EXPORT_FILE -> {
                if (null != Data) {
                    // Export function selected, in the format chosen in the Settings
                    val exportFormat = ExportDefaults.defaultFormat
                    val MainAppContext:MainApplication = AppUtil.getApplication()
                    val exportUri = Data.data
                    // A missing URI short-circuits to OutputFileCreateError. Otherwise the
                    // format's ordinal picks the writer: 0 is JSON, 1 is M3U, and any other
                    // ordinal gives DataError without touching the file.
                    val exportResults: ExportResult = if (exportUri == null) {
                        ExportResult(ExportStatus.OutputFileCreateError, 0)
                    } else when (exportFormat.ordinal) {
                        // A persistable write grant is taken before opening. This call sits
                        // outside the try blocks, so an exception from it is not turned into an
                        // ExportResult.
                        0 -> {
                            // JSON export
                            MainAppContext.contentResolver.takePersistableUriPermission(
                                exportUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            // The outer try catches only FileNotFoundException from
                            // openOutputStream. The inner try handles JSON and write errors once
                            // the writer exists.
                            try {
                                val writer = BufferedWriter(
                                    OutputStreamWriter(MainAppContext.contentResolver.openOutputStream(exportUri)))
                                // The file has the shape
                                // {"Version":"3","Streams":[{"Name","StreamURL","LogoURL","Index","GUID"},
                                // ...]}. Each stream gets one object, in the order GetItems
                                // returns them.
                                val exportJson = JSONObject()
                                try {
                                    exportJson.put("Version", "3")
                                    val streams = JSONArray()
                                    var exportedCount = 0
                                    // The item list is read from the value GetItems holds, which
                                    // must be non-null at this point. exportedCount ends equal to
                                    // the number of items written, so an empty list exports "0
                                    // items" with Success.
                                    for (item in StreamContent.GetItems(MainAppContext).value!!) {
                                        val stream = JSONObject()
                                        stream.put("Name", item.displayName)
                                        stream.put("StreamURL", item.url)
                                        stream.put("LogoURL", item.logoURL)
                                        stream.put("Index", item.index)
                                        stream.put("GUID", item.uid)
                                        streams.put(stream)
                                        exportedCount++
                                    }
                                    exportJson.put("Streams", streams)
                                    writer.write(exportJson.toString())
                                    writer.flush()
                                    writer.close()
                                    // This try is an expression: its value is the ExportResult at
                                    // the end of whichever of try or catch ran. The finally
                                    // block's close result is discarded and cannot change the
                                    // status.
                                    ExportResult(ExportStatus.Success, exportedCount)
                                } catch (je: JSONException) {
                                    AppLog.exception(ExportDefaults::class.java.canonicalName, je)
                                    ExportResult(ExportStatus.DataError, 0)
                                } catch (ioe: IOException) {
                                    AppLog.error(
                                        ExportDefaults::class.java.canonicalName,
                                        "CreateFile IOException: " + ioe.message)
                                    ExportResult(ExportStatus.OutputFileCreateError, 0)
                                } finally {
                                    // Closing again after a successful close does nothing.
                                    runCatching { writer.close() }
                                }
                            } catch (fnfe: FileNotFoundException) {
                                AppLog.error(
                                    ExportDefaults::class.java.canonicalName,
                                    "CreateFile FileNotFoundException: " + fnfe.message)
                                ExportResult(ExportStatus.OutputFileCreateError, 0)
                            }
                        }

                        // Writes an extended M3U playlist: a "#EXTM3U" header line, then for each
                        // stream an "#EXTINF:0," line with the display name, followed by a line
                        // with its URL. Only names and URLs are kept, so this format cannot be
                        // re-imported by the JSON path above.
                        1 -> {
                            // M3U playlist export
                            MainAppContext.contentResolver.takePersistableUriPermission(
                                exportUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            try {
                                val writer = BufferedWriter(
                                    OutputStreamWriter(MainAppContext.contentResolver.openOutputStream(exportUri)))
                                try {
                                    // Example: two streams named Jazz and News give five lines:
                                    // the header, "#EXTINF:0,Jazz", Jazz's URL, "#EXTINF:0,News"
                                    // and News's URL. The 0 fills the duration field of each
                                    // entry.
                                    writer.write("#EXTM3U")
                                    writer.newLine()
                                    var exportedCount = 0
                                    for (item in StreamContent.GetItems(MainAppContext).value!!) {
                                        writer.write("#EXTINF:0,")
                                        writer.write(item.displayName)
                                        writer.newLine()
                                        writer.write(item.url)
                                        writer.newLine()
                                        exportedCount++
                                    }
                                    writer.flush()
                                    writer.close()
                                    ExportResult(ExportStatus.Success, exportedCount)
                                } catch (e: Exception) {
                                    AppLog.error(
                                        ExportDefaults::class.java.canonicalName,
                                        "CreateFile IOException: " + e.message)
                                    ExportResult(ExportStatus.OutputFileCreateError, 0)
                                } finally {
                                    // Closing again after a successful close does nothing.
                                    runCatching { writer.close() }
                                }
                            } catch (fnfe: FileNotFoundException) {
                                AppLog.error(
                                    ExportDefaults::class.java.canonicalName,
                                    "CreateFile FileNotFoundException: " + fnfe.message)
                                ExportResult(ExportStatus.OutputFileCreateError, 0)
                            }
                        }

                        else -> ExportResult(ExportStatus.DataError, 0)
                    }
                    // Success reports the count, for example "Exported 7 items". A null status
                    // from Java is only logged.
                    when (exportResults.result) {
                        ExportStatus.Success -> showSnackbarMessage("Exported " + exportResults.successCount + " items")
                        ExportStatus.DataError -> showSnackbarResource(R.string.data_error)
                        ExportStatus.StorageError -> showSnackbarResource(R.string.storage_error)
                        ExportStatus.OutputFileCreateError -> showSnackbarResource(R.string.file_create_error)
                        ExportStatus.UnhandledError -> showSnackbarResource(R.string.unhandled_error)
                        null -> AppLog.error(
                            StreamListMainActivity::class.java.canonicalName,
                            "ExportStatus was null")
                    }
                }
            }

            else -> AppLog.debug(
                StreamListMainActivity::class.java.canonicalName,
                "Unknown Intent Callback: $requestCode")
        }
    }





    /**
     * The main fragment is force-rebuilt each time the window attaches. This relies on
     * commitAllowingStateLoss in showMainFragment, because the activity's state may already be
     * saved at this point.
     */
    override fun onAttachedToWindow() {
        // Show Default Station List once the window is ready.
        super.onAttachedToWindow()
        showMainFragment(true)
    }

    // Manage pressing the back button - pop the back stack
    override fun onBackPressed() {
        // This checks the platform fragmentManager, not supportFragmentManager. When that back
        // stack is empty, super.onBackPressed takes over, and in the AndroidX activity it also
        // pops the support fragments added with addToBackStack.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager
                .popBackStackImmediate()
            return
        }
        super.onBackPressed()
    }


    /**
     * Sets up the view and the shared companion state, tries to initialise Cast, and registers the
     * external control receiver. It then acts on the intent that started the activity, in order:
     * launcher resume, stream addition, quick launch, local pause and play. Finally it sets the
     * title and attaches the Cast listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppLog.debug("StreamListMainActivity", "OnCreate Started")
        super.onCreate(savedInstanceState)
        val binding = ActivityBrowseBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // getPreferences gives a file private to this activity, separate from the default shared
        // preferences that hold UI_CARDVIEW. The stream count, click behaviour and quick-launch
        // settings are all read from this file.
        preferences = getPreferences(MODE_PRIVATE)
        StreamListMainActivity.resources = getResources()
        setSupportActionBar(binding.toolbar)
        // Initialise the Cast context

        try {
            // getSharedInstance throws when Cast cannot be initialised, for example without the
            // services it needs. The failure is caught here, so the activity still starts and the
            // later Cast calls are the ones that must cope.
            CastContext.getSharedInstance(this)!!
        }
        catch (e: Exception)
        {
            val MainActivityClassName=StreamListMainActivity::class.java.canonicalName
            val dssie = Exception(MainActivityClassName, e)
        }
        // The receiver is created before any registration. The eleven registerReceiver calls below
        // all share this instance.
        taskerReceiver = TaskerIntentReceiver()

        setVolumeFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.SET_VOLUME")
        pauseLocalFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.PAUSE_LOCAL_PLAYBACK")
        resumeLocalFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_LOCAL_PLAYBACK")
        pauseCastFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.PAUSE_PLAYBACK")
        resumeCastFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_PLAYBACK")
        setStreamByIndexFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.SET_STREAM_BY_INDEX")
        setStreamByNameFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.SET_STREAM_BY_NAME")
        setRouteByNameFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.SET_ROUTE_BY_NAME")
        setRouteByIndexFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.SET_ROUTE_BY_INDEX")
        setPlayModeFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.SET_PLAYMODE")
        clearRouteFilter = IntentFilter("uk.tellerex.castmyurl.TaskerIntentReceiver.CLEAR_ROUTE")

        // RECEIVER_EXPORTED lets other apps send these actions, which is what allows external
        // automation to drive playback. ContextCompat applies the flag on platform versions that
        // require it.
        ContextCompat.registerReceiver(
            this,
            taskerReceiver,
            pauseCastFilter!!, ContextCompat.RECEIVER_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            taskerReceiver,
            resumeCastFilter!!, ContextCompat.RECEIVER_EXPORTED
        )
        // The nested also blocks only sequence the remaining registrations. Each lambda ignores
        // the returned Intent, so the effect is simply nine more calls, one per filter.
        ContextCompat.registerReceiver(
            this,
            taskerReceiver,
            pauseLocalFilter!!, ContextCompat.RECEIVER_EXPORTED).also {
            ContextCompat.registerReceiver(
                this,
                taskerReceiver,
                resumeLocalFilter!!, ContextCompat.RECEIVER_EXPORTED).also {
                ContextCompat.registerReceiver(
                    this,
                    taskerReceiver,
                    setVolumeFilter!!, ContextCompat.RECEIVER_EXPORTED).also {
                    ContextCompat.registerReceiver(
                        this,
                        taskerReceiver,
                        setStreamByIndexFilter!!, ContextCompat.RECEIVER_EXPORTED).also {
                        ContextCompat.registerReceiver(
                            this,
                            taskerReceiver,
                            setStreamByNameFilter!!, ContextCompat.RECEIVER_EXPORTED).also {
                            ContextCompat.registerReceiver(
                                this,
                                taskerReceiver,
                                setRouteByNameFilter!!, ContextCompat.RECEIVER_EXPORTED).also {
                                ContextCompat.registerReceiver(
                                    this,
                                    taskerReceiver,
                                    setRouteByIndexFilter!!, ContextCompat.RECEIVER_EXPORTED).also {
                                    ContextCompat.registerReceiver(
                                        this,
                                        taskerReceiver,
                                        setPlayModeFilter!!, ContextCompat.RECEIVER_EXPORTED).also {
                                        ContextCompat.registerReceiver(
                                            this,
                                            taskerReceiver,
                                            clearRouteFilter!!, ContextCompat.RECEIVER_EXPORTED)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If we have been launched Launcher Activity, or some other shortcut, read the Intent
        if (intent != null) {
            // intentAction is read once here. Later blocks compare this saved string even after an
            // earlier block clears the activity's intent with setIntent(null).
            val intentAction = intent.action
            // This local val shadows the activity's intent property and keeps the original Intent
            // object for the checks below.
            val intent = this.intent
            if (null != intent && null != intentAction) {
                try {
                    // A compareTo result of 0 means the action equals ACTION_MAIN exactly. It must
                    // also carry the LAUNCHER category, so other MAIN launches are ignored here.
                    val launch = intentAction.compareTo(Intent.ACTION_MAIN)
                    if (0 == launch && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                        AppLog.debug(
                            StreamListMainActivity::class.java.canonicalName,
                            "Application Launcher Intent")

                        // If local media is already playing, resume that stream instead
                        val MainAppContext:MainApplication = AppUtil.getApplication()
                        // Resuming only happens when the media controller is both connected and
                        // currently playing. A paused or disconnected player falls to the debug
                        // log, and the normal list is shown.
                        if (AppUtil.getMediaController().controller?.isConnected() == true && AppUtil.getMediaController().isPlaying){
                            AppLog.debug(
                                StreamListMainActivity::class.java.canonicalName,
                                "Application Launcher Intent - Appears To be Already Playing Local Media, Resuming That")

                            // Play the stream that corresponds to the media item that is playing
                            val selectedItem: StreamItem? =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // From Android 13 the StreamItem is read through CompatUtils.
                                    // Older versions use the untyped getParcelable followed by a
                                    // safe cast, so a missing or different extra gives null and no
                                    // resume.
                                    CompatUtils.getStreamItemFromBundle(AppUtil.getMediaController().mediaMetadata.extras!!)
                                } else {
                                    val extras = AppUtil.getMediaController().mediaMetadata.extras!!
                                     (extras.getParcelable<Parcelable>("PARCELABLE_STREAM_CONTENT") as? StreamItem)
                                }

                            if (selectedItem != null) {
                                StreamContent.PublishToken(selectedItem)
                                val playIntent = Intent(this, LocalPlayerActivity::class.java)
                                // The custom RESUME_STREAM action tells LocalPlayerActivity to
                                // reattach to the playing item rather than start a new
                                // PLAY_STREAM.
                                playIntent.action = "uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_STREAM"
                                playIntent.putExtra(
                                    "PARCELABLE_STREAM_CONTENT",
                                    (selectedItem)
                                )
                                playIntent.setPackage(MainAppContext.packageName)
                                startActivity(playIntent)
                            }

                        }
                        else
                        {
                            AppLog.debug(
                                StreamListMainActivity::class.java.canonicalName,
                                "Application Launcher Intent - No Media Currently Playing")

                        }

                    }
                }
                catch (e: Exception)
                {
                    // Any exception in the launcher path, for example from the !! on missing
                    // metadata extras, is wrapped in a local value and dropped. Startup then
                    // continues without resuming.
                    val onCreateIntentException = Exception("onCreate",e)
                }
            }

            // This handles a request from an external process to add a channel

            if (null != intent && null != intentAction) {
                // An external ADD_STREAM request is acted on only when it carries a StreamItem
                // extra. It is answered with a dialog: either "already exists" or a confirmation
                // whose OK button performs the add.
                val addition = intentAction.compareTo("uk.tellerex.castmyurl.TaskerIntentReceiver.ADD_STREAM")
                if (0 == addition && null != intent.getParcelableExtra<StreamItem>("PARCELABLE_STREAM_CONTENT")) {
                    AppLog.debug(StreamListMainActivity::class.java.canonicalName,"Adding Station From Intent")
                    val newStation: StreamItem? = intent.getParcelableExtra("PARCELABLE_STREAM_CONTENT")
                    // Clearing the action and the activity intent stops the same request from
                    // being processed again when the activity later reads its intent.
                    intent.action = null
                    setIntent(null)
                    // Prompt the user
                    val alert = AlertDialog.Builder(this)
                    // Communicate checks to the user - if a station is not added successfully, communicate why
                    val MainAppContext:MainApplication = AppUtil.getApplication()

                    // Duplicates are detected by exact display name, so a stream with the same URL
                    // under a different name is still offered for addition.
                    val streamExists = StreamContent.GetByExactNameStream(
                        MainAppContext,
                        newStation!!.displayName
                    )
                    if (null != streamExists) {
                        alert.setTitle(getString(R.string.streamexiststitle))
                        alert.setMessage(getString(
                            R.string.streamexists,
                            newStation.displayName
                        ))
                        // This dialog has only an OK button, so the existing stream is left
                        // untouched.
                        alert.setPositiveButton(getString(R.string.OK), ExitDialogClickListener(0))
                        alert.create().show()
                    } else {
                        alert.setTitle(getString(R.string.addStreamConfirmation))
                        alert.setMessage(getText(
                            R.string.addStreamConfirmationText
                        ).toString() + newStation.displayName)
                        // The add happens only in the OK listener. Cancel, or dismissing the
                        // dialog, leaves the list unchanged.
                        alert.setPositiveButton(
                            getString(R.string.OK),
                            AddNewStreamClickListener(
                                newStation,
                                this))
                        alert.setNegativeButton(
                            getString(R.string.Cancel),
                            ExitDialogClickListener(1)
                        )
                        alert.create().show()
                    }
                }
            }

            if (null != intent && null != intentAction) {
                // The quick-launch action is honoured only when the activity preferences exist.
                // The inner string comparison repeats this compareTo check.
                val comp = intentAction.compareTo("android.intent.action.OPEN_APP_FEATURE")
                val QuickLaunchSetting = preferences
                // If settings are not present, do nothing
                if (0 == comp && QuickLaunchSetting != null) {
                    // Action had been requested
                    if ("android.intent.action.OPEN_APP_FEATURE" == intentAction) {
                        // Remove the action so that it is not reused
                        this.intent.action = null
                        // The action is cleared before anything is scheduled, so recreating the
                        // activity does not launch the stream a second time.
                        setIntent(null)

                        // Quick Launch Feature Enabled in User Settings
                        // Play the specified stream, via specified route (if that exists)
                        if (QuickLaunchSetting.getBoolean("STARTUPTASK", false)) {
                            // An unset station name becomes "". No stream is expected to match it,
                            // and the null that results is only logged.
                            val StationToQuickLaunch =
                                QuickLaunchSetting.getString("DEFAULTSTATIONNAME", "")!!
                            AppLog.debug(
                                StreamListMainActivity::class.java.canonicalName,
                                "StationName To QuickLaunch:$StationToQuickLaunch"
                            )
                            val MainAppContext:MainApplication = AppUtil.getApplication()
                            val stationToPlay = StreamContent.GetByExactNameStream(
                                MainAppContext,
                                StationToQuickLaunch
                            )
                            // A missing station is only logged. stationToPlay, possibly null, is
                            // still passed to the runnables below, which must handle that case.
                            if (null != stationToPlay) {
                                AppLog.debug(
                                    StreamListMainActivity::class.java.canonicalName,
                                    "StationToQuickLaunch:" + stationToPlay.displayName
                                )
                            } else {
                                AppLog.error(
                                    StreamListMainActivity::class.java.canonicalName,
                                    "StationToQuickLaunch:NULL"
                                )
                            }
                            // With CASTONLAUNCH set, MultiTask receives the station, the stored
                            // Cast device name and this activity. Otherwise PlayStreamRunnable is
                            // used after a fixed one-second delay.
                            if (QuickLaunchSetting.getBoolean("CASTONLAUNCH", false)) {
                                // Delay before establishing a Cast Connection
                                val quickLaunchCastDevice =
                                    QuickLaunchSetting.getString(
                                        "DEFAULTCASTDEVICENAME",
                                        ""
                                    )!!
                                // The delay is stored in seconds and defaults to 1. For example, a
                                // setting of 3 posts the task after 3 * 1000 = 3000 ms.
                                val startDelay = QuickLaunchSetting.getInt(
                                    "CASTSTARTDELAY", 1
                                )
                                // The no-argument Handler binds to the current thread's looper,
                                // here the main thread, so the posted task runs on the UI thread
                                // after the delay.
                                val handler = Handler()
                                handler.postDelayed(
                                    MultiTask(
                                        stationToPlay,
                                        quickLaunchCastDevice,
                                        this,
                                        4
                                    ), startDelay * 1000L
                                )
                            } else {
                                val handler: Handler = Handler()
                                // The task is posted rather than run inline, so it starts only
                                // after onCreate has finished and the UI exists.
                                handler.postDelayed(PlayStreamRunnable(stationToPlay, this, 5), 1000L)
                            }
                        } else {
                            // When startup tasks are off, the user only gets a short snackbar. The
                            // Action button has no listener attached.
                            val snackbar = Snackbar.make(
                                binding.root,
                                "Startup Tasks Disabled (Check Settings)",
                                Snackbar.LENGTH_SHORT
                            )
                            snackbar.setAction("Action", null)
                            snackbar.show()
                        }
                    }
                }
            }

            // Handles a request (from the automation receiver) to pause local playback
            if (null != intent && 0 == intentAction?.compareTo("uk.tellerex.castmyurl.TaskerIntentReceiver.PAUSE_LOCAL_PLAYBACK")) {
                // The player may be null when no media session exists, and the safe call then
                // skips the pause.
                AppUtil.getMediaController().player?.pause()
            }

            // Handles a request to start LocalPlayerActivity
            if ((null != intent) && null != intentAction) {
                // The PLAY_STREAM path behaves differently by Android version. From 13 the item is
                // extracted and the code either switches the playing stream or starts it. Below 13
                // the stream is started at once, and the block returns null so the switch logic is
                // skipped.
                val play = intentAction.compareTo("PLAY_STREAM")
                if (0 == play) {
                    val streamToResume: StreamItem? =
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            // The intent may carry no extras. In that case nothing is extracted
                            // and nothing plays.
                            val extras = this.intent.extras
                            if (extras != null) CompatUtils.getStreamItemFromBundle(extras) else null
                        } else {
                            // Below Android 13 the stream is played directly
                            val extras = this.intent.extras
                            // Below 13, playback starts through playStream even if local media is
                            // already playing. No CHANGE_PLAY_STREAM is sent on this path.
                            val stream =
                                extras?.getParcelable<StreamItem>("PARCELABLE_STREAM_CONTENT")
                            if (stream != null) {
                                this.playStream(stream)
                            }
                            null
                        }

                    // When local playback is already running, CHANGE_PLAY_STREAM asks
                    // LocalPlayerActivity to switch streams. Otherwise a normal PLAY_STREAM launch
                    // is used through playStream.
                    if (streamToResume != null) {
                        val MainAppContext:MainApplication = AppUtil.getApplication()
                        if (AppUtil.getMediaController().controller?.isConnected() == true && AppUtil.getMediaController().isPlaying){
                            AppLog.debug(
                                StreamListMainActivity::class.java.canonicalName,
                                "PLAY_STREAM Intent - Appears To be Already Playing Local Media, Changing To That"
                            )
                            StreamContent.PublishToken(streamToResume)
                            val playIntent = Intent(this, LocalPlayerActivity::class.java)
                            playIntent.action = "CHANGE_PLAY_STREAM"
                            playIntent.putExtra("PARCELABLE_STREAM_CONTENT", streamToResume)
                            playIntent.setPackage(MainAppContext.packageName)
                            startActivity(playIntent)
                        }
                        else
                        {
                            AppLog.debug(
                                StreamListMainActivity::class.java.canonicalName,
                                "PLAY_STREAM Intent - Nothing Playing Currently"
                            )
                            playStream(streamToResume)
                        }

                    }
                }
            }
        }
        // This uses the companion resources set earlier in onCreate.
        setTitle(StreamListMainActivity.resources!!.getString(R.string.app_name))

        // Attaching here pairs with the detach in onPause. onResume calls attachListeners again.
        AppUtil.getCastController().attachListeners()
        AppLog.debug("StreamListMainActivity", "OnCreate Completed")
    }

    /**
     * Inflates the menu, wires the Cast route button to R.id.action_cast, and sets up the layout
     * toggle. The toggle is hidden when UI_LOCKED is set. Otherwise its icon shows the layout a
     * tap would switch to.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_browse_activity, menu)
        val MainCastContext = applicationContext

        // CastButtonFactory connects the menu item to the Cast route chooser. The PREF_CAST click
        // behaviour later triggers this same item to open the chooser.
        CastButtonFactory.setUpMediaRouteButton(MainCastContext, menu, R.id.action_cast)

        // Get the Layout menu button to respect user setting
        val layoutToggle=binding!!.toolbar.menu.findItem(R.id.layout_toggle)
        if (null != layoutToggle) {
            val MainAppContext:MainApplication = AppUtil.getApplication()
            // With UI_LOCKED true, the toggle is hidden and the method returns early, so the icon
            // logic below is skipped.
            if (PreferenceManager.getDefaultSharedPreferences(
                    MainAppContext
                ).getBoolean("UI_LOCKED", false)
            ) {
                layoutToggle.setVisible(false)
                return true
            }
            // Set the default option state, subsequent presses of this menu item will toggle the layout
            if (PreferenceManager.getDefaultSharedPreferences(
                    AppUtil.getApplication()
                ).getBoolean("UI_CARDVIEW", true)) {
                // The icon shows the other layout. In card view the list icon appears, and in list
                // view the grid icon appears.
                layoutToggle.setIcon(R.drawable.baseline_view_list_24)
            } else {
                layoutToggle.setIcon(R.drawable.baseline_grid_view_24)
            }
            layoutToggle.setVisible(true)
        }
        return true
    }

    /**
     * Unregisters the external control receiver before the activity is torn down.
     */
    override fun onDestroy() {
        // Unregister for broadcasts
        try {
            // A single unregister removes taskerReceiver from all eleven filters registered in
            // onCreate.
            unregisterReceiver(taskerReceiver)
            super.onDestroy()
        }
        catch (npe: NullPointerException) {
        }
    }


    /**
     * Dispatches toolbar items. About, upgrades and layout toggle return directly, history returns
     * early with a snackbar for free users, and anything unrecognised goes to super. The
     * fragment-opening branches use tag checks so a second tap does not stack duplicates, and each
     * adds a back-stack entry so Back returns to the list.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_about) {
            val builder = LibsBuilder()
            builder.withAboutMinimalDesign(false)
            // Check whether user has previously purchased a product
            val storedKeys = BillingPurchases.purchaseState
            when (PurchaseStatus.current()) {
                PurchaseLevel.PREMIUM -> {
                    builder.aboutAppSpecial2 = getString(R.string.premium_title)
                    builder.aboutAppSpecial2Description =
                        getString(R.string.premium_desc)
                }

                PurchaseLevel.UNLIMITED -> {
                    builder.aboutAppSpecial2 = getString(R.string.unlimited_title)
                    builder.aboutAppSpecial2Description =
                        getString(R.string.unlimited_desc)
                }

                else -> {
                }
            }

            // The fragment is shown only if no "about" fragment exists and the activity is not
            // finishing or destroyed.
            val fragment = (CustomAboutLibsFragment.Companion as CustomAboutLibsFragment.Companion).newInstance(this)
            if (null == supportFragmentManager.findFragmentByTag("about")) {
                if (!isFinishing && !isDestroyed) {
                    val fm = supportFragmentManager
                    fm.beginTransaction()
                        .replace(R.id.fragment_container, fragment, "about")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null)
                        .commit()
                }
            }
            return true
        }
        if (id == R.id.action_unlocks) {
            showUpgrades()
            return true
        }
        // History needs PREMIUM or UNLIMITED. Every other level, including free, gets the
        // NotInFree snackbar and no fragment.
        if (id == R.id.nav_history) {
            // Check user has right purchase set before continuing
            val history = BillingPurchases.purchaseState
            when (PurchaseStatus.current()) {
                PurchaseLevel.PREMIUM, PurchaseLevel.UNLIMITED -> {
                    if (null == supportFragmentManager.findFragmentByTag("history")) {
                        if (!isFinishing && !isDestroyed) {
                            val fm = supportFragmentManager
                            fm.beginTransaction()
                                .replace(R.id.fragment_container, (HistoryViewFragment.Companion as HistoryViewFragment.Companion).getInstance(), "history")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .addToBackStack(null)
                                .commit()
                        }
                    }
                }
                else -> {
                    // not allowed here
                    showSnackbarResource(R.string.NotInFree)
                    // Returning here keeps free users from reaching the shared return at the end
                    // of the method.
                    return true
                }
            }
        } else if (id == R.id.nav_preferences) {
            // The settings fragment receives a single PaidVersion flag, computed by
            // CastUtils.isPremiumUser rather than from PurchaseStatus.
            if (null == supportFragmentManager.findFragmentByTag("settings")) {
                // Pass bundle to control display
                val settingsParams = Bundle()
                if (CastUtils.isPremiumUser()) {
                    settingsParams.putBoolean("PaidVersion", true)
                } else {
                    settingsParams.putBoolean("PaidVersion", false)
                }
                if (!isFinishing && !isDestroyed) {
                    val fm = supportFragmentManager
                    fm.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            SettingsFragment.getInstance(settingsParams),
                            "settings")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null)
                        .commit()
                }
            }
        } else if (id == R.id.nav_help) {
            // Show Help Module
            if (null == supportFragmentManager.findFragmentByTag("help")) {
                if (!isFinishing && !isDestroyed) {
                    val fm = supportFragmentManager
                    fm.beginTransaction()
                        .replace(R.id.fragment_container, HelpFragment.getInstance(null), "help")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null)
                        .commit()
                }
            }
        } else if (id == R.id.dice_mode) {
            // The dice item works as a toggle. A second tap while the "dice" fragment exists
            // clears the back stack and returns to the main list instead of adding another copy.
            if (null != supportFragmentManager.findFragmentByTag("dice")) {
                this.clearFragmentBackStack()
                return true
            }
            if (!isFinishing && !isDestroyed) {
                val fm = supportFragmentManager
                fm.beginTransaction()
                    .replace(R.id.fragment_container, DiceModeFragment.getInstance(this), "dice")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null)
                    .commit()
            }
        } else if (id == R.id.layout_toggle) {
            // Flips UI_CARDVIEW in the default shared preferences, with true as the starting value
            // when unset. apply writes asynchronously, but the in-memory value is already updated
            // for showMainFragment.
            val MainAppContext:MainApplication = AppUtil.getApplication()
            val oldSetting = PreferenceManager.getDefaultSharedPreferences(
            MainAppContext)
            .getBoolean("UI_CARDVIEW", true)
            val editor = PreferenceManager.getDefaultSharedPreferences(
                AppUtil.getApplication())
            .edit()
            editor.putBoolean("UI_CARDVIEW", !oldSetting)
            editor.apply()

            // invalidateOptionsMenu reruns onCreateOptionsMenu, so the toggle icon switches to
            // match the new layout.
            invalidateOptionsMenu()
            // Clear backstack and reload refresh with the playlist in the user set layout
            showMainFragment(true)
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
        // Reached by the history (paid), settings, help and dice branches, which all report the
        // item as handled.
        return true
    }

    /**
     * Removes the session manager listener and the media router callback so the Cast controller
     * gets no events while the activity is paused. It also clears the static session. Any failure
     * is logged, and super.onPause still runs.
     */
    override fun onPause() {
        // Detach the Cast listeners while the activity is paused
        val castController = AppUtil.getCastController()
        try {
            val castContext = CastContext.getSharedInstance(AppUtil.getApplication())
            val castSessionManager = castContext.sessionManager
            castSessionManager.removeSessionManagerListener(castController.sessionManagerListener)
            // Clearing the static session here means code reading CastStreamController.castSession
            // sees null until the next resume.
            CastStreamController.castSession = null
            val mediaRouter = castController.mediaRouter
            if (null != mediaRouter) {
                mediaRouter.removeCallback(castController)
            }
        } catch (e: Exception) {
            AppLog.exception(CastStreamController::class.java.canonicalName, e)
        }

        super.onPause()
    }


    /**
     * Builds a fresh BillingManager into MainApplication.appComponent, then reattaches the Cast
     * listeners and runs StateCheck. onStart does the same billing assignment, so on a normal
     * start both run, and the one from onResume is kept.
     */
    override fun onResume() {
        super.onResume()
        val MainAppContext: MainApplication = AppUtil.getApplication()
        MainApplication.appComponent = BillingManager(
        MainAppContext,
            BillingPurchases()
        )
        AppUtil.getCastController().attachListeners()
        AppUtil.getCastController().StateCheck()
    }

    /**
     * Registers broadcastReceiver for the local actions while the activity is visible, and
     * replaces the application's billing component.
     */
    public override fun onStart() {
        super.onStart()

        // Register for local broadcasts
        val intentFilter = IntentFilter()
        // The action strings must match the senders exactly, including ACTION_BILING_INIT_COMPLETE
        // as it is spelled here.
        intentFilter.addAction("ACTION_BILING_INIT_COMPLETE")
        intentFilter.addAction("ACTION_STREAMLIST_UPDATED")
        intentFilter.addAction("ACTION_PURCHASE")
        intentFilter.addAction("ACTION_BACK_TO_STREAMLIST")
        intentFilter.addAction("ACTION_SET_CAST_VISIBILITY")
        intentFilter.addAction("ACTION_SET_CAST_VOLUME")
        intentFilter.addAction("ACTION_SET_KEYBOARD_VISIBLE_STATE")
        intentFilter.addAction("ACTION_SHOW_IAP")
        // This is a local broadcast registration, so only this app's LocalBroadcastManager sends
        // reach it. onStop removes it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver,intentFilter)
        AppLog.debug("MainApplication", "Init Billing")

        val MainAppContext:MainApplication = AppUtil.getApplication()
        MainApplication.appComponent = BillingManager(
        MainAppContext,
            BillingPurchases()
        )
    }

    /**
     * Mirrors the registration in onStart, so broadcasts are delivered only between onStart and
     * onStop.
     */
    override fun onStop() {
        // Stop receiving local broadcasts
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
        super.onStop()
    }

    /**
     * Handles a tap on a stream according to CLICKBEHAVIOUR in the activity preferences, which
     * defaults to PREF_ASK. With a connected Cast session, every handled behaviour casts the
     * stream straight away. The behaviours differ only when nothing is connected, and any other
     * stored value does nothing.
     */
    override fun onStreamClicked(selectedItem: StreamItem) {
        val QuickLaunchSetting = preferences
        // The !! relies on onCreate having set the companion preferences. The token is published
        // before the branch, so it is set even when no playback starts.
        val clickBehaviour = QuickLaunchSetting!!.getInt("CLICKBEHAVIOUR", Constants.PREF_ASK)

        // Publish the token of the selected stream
        StreamContent.PublishToken(selectedItem)

        // 0 - Select between Cast Device and local playback
        // 1 - Play on the Cast device, or open the Cast device selection
        // 2 - Play on the Cast device if connected, otherwise play locally
        when (clickBehaviour) {
            Constants.PREF_ASK -> {
                // If cast is established, immediately switch to the newly selected stream
                if (AppUtil.getCastController().isCastConnected()) {
                    AppUtil.getCastController().castStream(selectedItem)
                } else {
                    // Only show the prompt when a Cast route other than the default and bluetooth routes is reachable
                    val mediaRouter = AppUtil.getCastController().mediaRouter!!
                    // Only routes other than the default and Bluetooth routes are counted,
                    // compared by identity. For example, the routes default, Bluetooth and one
                    // speaker give a count of 1, so the dialog is shown. Default and Bluetooth
                    // alone give 0, and the stream plays locally.
                    var routeCounter = 0
                    for (eachRoute in mediaRouter.routes)
                    {
                        if (eachRoute === mediaRouter.defaultRoute)
                        {
                            continue
                        }
                        if (eachRoute === mediaRouter.bluetoothRoute)
                        {
                            continue
                        }
                        else
                        {
                            routeCounter++
                        }

                    }
                    if (routeCounter > 0) {
                        // Present a dialog box before selecting a Cast Device, with a Checkbox to allow the user to
                        // avoid this prompt in future
                        val selectedOption = booleanArrayOf(false)   // Checkbox has been unselected
                        // The single-element selectedOption array is shared by the checkbox
                        // listener and both dialog listeners, so the checkbox state at the moment
                        // of the button press reaches whichever button is tapped.
                        val checkboxBinding = CheckboxBinding
                            .inflate(layoutInflater)
                        // Invoke listener to handle checkbox actions
                        checkboxBinding.checkboxitem.setOnCheckedChangeListener(
                            ChipCheckListener(0,selectedOption
                        ))

                        // The two buttons use the same BehaviourDialogListener class, told apart
                        // by the last argument: 0 for the Cast device button and 1 for the
                        // play-locally button.
                        val builder = AlertDialog.Builder(this)

                        builder.setTitle(getString(R.string.NotConnectedToCastAlert))
                            .setView(checkboxBinding.root)
                            .setMessage(R.string.NotConnectedToCastAlertDesc)
                            .setPositiveButton(
                                getString(R.string.SelectCastDevice),
                                BehaviourDialogListener(
                                    selectedItem,
                                    this,
                                    selectedOption,
                                    0)
                            )
                            .setNegativeButton(getString(R.string.PlayLocally),
                            BehaviourDialogListener(selectedItem,
                                this, selectedOption
                                ,1))
                            .create()
                            .show()

                    } else {
                        // No Cast devices available, play locally
                        playStream(selectedItem)
                    }
                }
            }
            // When nothing is connected, PREF_CAST does not play locally. It triggers the
            // toolbar's Cast item to open the device chooser, and the stream is not started.
            Constants.PREF_CAST -> {
                // Cast is connected, switch
                if (AppUtil.getCastController().isCastConnected()) {
                    AppUtil.getCastController().castStream(selectedItem)
                } else {
                    // Cast is not connected, open the Cast Screen
                    binding!!.toolbar.menu.performIdentifierAction(R.id.action_cast,0)
                }
            }

            // PREF_PLAYLOCAL never prompts. It casts when connected and otherwise plays through
            // LocalPlayerActivity.
            Constants.PREF_PLAYLOCAL -> {
                // Cast is connected, switch
                if (AppUtil.getCastController().isCastConnected()) {
                    AppUtil.getCastController().castStream(selectedItem)
                } else {
                    // Play locally
                    playStream(selectedItem)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Opens the add-stream host fragment with a back-stack entry. There is no tag check, so each
     * call pushes another entry.
     */
    fun showAddStreamFragment() {
        if (!this.isFinishing || !this.isDestroyed) {
            val fm = supportFragmentManager
            fm.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    (AddNewStreamHostFragment.Companion as AddNewStreamHostFragment.Companion).getInstance(),
                    "add")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The edit fragment is keyed by displayName, the same identifier removeStream uses. Like add,
     * it pushes a back-stack entry on every call.
     */
    fun showEditStreamFragment(item: StreamItem) {
        if (!this.isFinishing || !this.isDestroyed) {
            val fm = supportFragmentManager
            fm.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    (EditStreamFragment.getInstance(item.displayName)),
                    "edit")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Static state shared with other classes: both fields are null until onCreate runs, and each
     * new instance overwrites them.
     */
    companion object {
        /**
         * This is the activity-private preferences file from getPreferences, and it holds COUNT,
         * CLICKBEHAVIOUR and the quick-launch keys. It is not the default shared preferences used
         * for the layout keys.
         */
        @JvmField var preferences: SharedPreferences? = null
        var resources: Resources? = null
    }

}
