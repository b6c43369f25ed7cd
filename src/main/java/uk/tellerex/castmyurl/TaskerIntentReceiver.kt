/*
 * Receives broadcast commands from automation apps and drives casting and local playback: dropping
 * or choosing a cast route, starting a stream by name or list index, setting cast volume, pausing,
 * switching click behaviour, and local pause or play through StreamListMainActivity. onReceive
 * fetches the cast controller from AppUtil and dispatches on the action string. Each cast branch
 * builds a Pair of result code and message, where -1 matches Activity.RESULT_OK and 0 matches
 * Activity.RESULT_CANCELED, and that pair is returned with setResult only for ordered broadcasts.
 * The local-playback branches set their own result and return early. The companion
 * isConnectedToController gates the stream and volume commands and may start the session manager
 * as a side effect.
 */
package uk.tellerex.castmyurl

import androidx.core.util.Pair
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cast.support.CastStreamController

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.cast.framework.media.PlaybackRequest
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import com.google.android.gms.common.internal.Preconditions

import java.io.IOException

import androidx.mediarouter.media.MediaRouter

import uk.tellerex.castmyurl.model.Constants
import uk.tellerex.castmyurl.model.StreamContent

import logging.AppLog

import app.audio.AppUtil

//-----------------------------------------------------------------------------------------------
//----Intents for Tasker Integration  e.g.
//  <action android:name="uk.tellerex.castmyurl.TaskerIntentReceiver.CLEAR_ROUTE"> </action>
//  <action android:name="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_ROUTE_BY_NAME"> </action>
//  <action android:name="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_ROUTE_BY_INDEX"> </action>
//  <action android:name="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_STREAM_BY_NAME"> </action>
//  <action android:name="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_STREAM_BY_INDEX"> </action>
//  <action android:name="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_VOLUME"></action>
//  <action android:name="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_PLAYMODE"></action>
//------------------------------------------------------------------------------------------------



class TaskerIntentReceiver : BroadcastReceiver() {

    //-- Intents are only handled while this is set
    @JvmField
    var enabled = true


    /**
     * When enabled is false no command runs; the call is logged and an ordered broadcast is
     * cancelled. Otherwise an intent with no action does nothing and sets no result. Each known
     * action reads its own extras, so absent extras are reported per branch as Intent Data Error
     * instead of failing the whole receiver.
     */
    override fun onReceive(context: Context, intent: Intent) {
        AppUtil.getCastController()
            .let { castStreamController ->
                if (enabled) {

                    // Every branch that reaches the setResult at the end assigns result, and the
                    // branches that never assign it return first, which keeps the compiler's
                    // definite-assignment check satisfied.
                    var result: Pair<Number, String>
                    val action = intent.action
                    val extras = intent.extras
                    if (action != null) {
                        when (action) {
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.CLEAR_ROUTE"-> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"CLEAR_ROUTE")
                                // With no media router the outcome is Not Connected; otherwise the
                                // current route is unselected with the disconnected reason and OK
                                // is reported.
                                result = castStreamController.mediaRouter?.let {
                                    it.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED)
                                    Pair<Number, String>(-1, "OK")
                                } ?: Pair<Number, String>(0, "Not Connected")
                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.SET_ROUTE_BY_NAME"-> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"SET_ROUTE_BY_NAME")
                                result = if (extras != null) {
                                    // getString yields null when NAME is missing, and that value
                                    // goes straight to selectRoute, whose returned pair becomes
                                    // the outcome.
                                    val routeName = extras.getString("NAME")
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"NAME =" + routeName)
                                    castStreamController.selectRoute(routeName) as Pair<Number, String>

                                } else {
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"Expected a SET_ROUTE_BY_NAME  Intent Extra:  NAME=<String>   Didn't get it")
                                    Pair<Number, String>(0, "Intent Data Error")
                                }
                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.SET_ROUTE_BY_INDEX"->{
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"SET_ROUTE_BY_INDEX")
                                result = if (extras != null) {
                                    // Bundle.getInt returns 0 when INDEX is missing, so an intent
                                    // that carries other extras but no INDEX selects the first
                                    // route.
                                    val routeIndex = extras.getInt("INDEX")
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"INDEX =" + routeIndex)
                                    // The controller is initialised through AppUtil before the
                                    // route list is read, but mediaRouter is still read from the
                                    // controller fetched at the start of onReceive.
                                    AppUtil.initCastController(AppUtil.getApplication())
                                    //---
                                    castStreamController.mediaRouter?.let {
                                        val routes = it.routes
                                        // Bounds example: with 3 routes, INDEX 2 selects the third
                                        // route and reports OK, while INDEX 3 or -1 reports No
                                        // Matching Route.
                                        if (routeIndex >= 0 && routes.size > routeIndex) {
                                            routes[routeIndex].select()
                                            Pair<Number, String>(-1, "OK")
                                        } else {
                                            Pair<Number, String>(0, "No Matching Route (specified Index greater than number of routes)")
                                        }
                                    } ?: Pair<Number, String>(0, "Not Connected")

                                } else {
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"Expected a SET_ROUTE_BY_INDEX  Intent Extra:  INDEX=<Int>   Didn't get it")
                                    Pair<Number, String>(0, "Intent Data Error")
                                }

                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.SET_STREAM_BY_NAME"->{
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"SET_STREAM_BY_NAME")
                                result = if (extras != null) {
                                    val streamName = extras.getString("NAME")
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"NAME =" + streamName)
                                    // Stream commands proceed only when isConnectedToController
                                    // returns true, and that check may first initialise the
                                    // session manager.
                                    if (isConnectedToController(castStreamController)) {
                                        // Calling toString on a missing NAME gives the text null,
                                        // and that text is what the best-match lookup receives.
                                        // When no item matches, nothing is played or published and
                                        // the outcome is Intent Data Error.
                                        val streamItem =
                                            StreamContent.getStreamItemByBestMatch(
                                                context,
                                                streamName.toString()
                                            )
                                        if (streamItem != null) {
                                            castStreamController.playStream(streamItem)
                                            // The token is published only after playStream has
                                            // been called for the same item, and only on the
                                            // success path.
                                            StreamContent.PublishToken(streamItem)
                                            Pair<Number, String>(-1, "OK")
                                        } else {
                                            Pair<Number, String>(0, "Intent Data Error")
                                        }
                                    }
                                    else {
                                        Pair<Number, String>(0, "Not Connected To Controller")
                                    }
                                } else {
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"Expected an SET_STREAM_BY_NAME Intent Extra:  NAME=<string>   Didn't get it")
                                    Pair<Number, String>(0, "Intent Data Error")
                                }
                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.SET_STREAM_BY_INDEX"-> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"SET_STREAM_BY_INDEX")
                                result = if (extras != null) {
                                    val streamIndex = extras.getInt("INDEX")
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"INDEX =" + streamIndex)
                                    if (isConnectedToController(castStreamController)) {
                                        // Any exception in the lookup is caught and reported as
                                        // Failed To Set Stream by ID rather than escaping the
                                        // receiver. That covers a null item list, and an INDEX
                                        // outside the list: with 4 items, INDEX 4 throws and lands
                                        // here.
                                        try {
                                            val value = StreamContent.GetItems(AppUtil.getApplication()).value
                                            val streamItem = value!![streamIndex]
                                            if (streamItem != null) {
                                                castStreamController.playStream(streamItem)
                                                StreamContent.PublishToken(streamItem)
                                                Pair<Number, String>(-1, "OK")
                                            } else {
                                                Pair<Number, String>(0, "Intent Data Error")
                                            }
                                        } catch (e: Exception) {
                                            AppLog.debug(
                                                TaskerIntentReceiver::class.java.canonicalName,"Failed To Set Stream by ID")
                                            Pair<Number, String>(0, "Failed To Set Stream by ID")
                                        }
                                    } else {
                                        Pair<Number, String>(0, "Not Connected To Controller")
                                    }
                                } else {
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"Expected an SET_STREAM_BY_ID Intent Extra:  INDEX=<int>   Didn't get it")
                                    Pair<Number, String>(0, "Intent Data Error")
                                }

                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.SET_VOLUME" -> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"SET_VOLUME intent received")
                                if (extras != null) {

                                    // VOLUME is a percentage, and a missing VOLUME reads as 0.
                                    val volume = extras.getInt("VOLUME")
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"VOLUME =" + volume)
                                    if (isConnectedToController(castStreamController)) {
                                        var volumeSet = false
                                        try {
                                            // If no cast session exists yet, the session manager
                                            // is started once and the session is checked again; a
                                            // volume is set only on a non-null session.
                                            if (CastStreamController.castSession == null) {
                                                castStreamController.initSessionManager()

                                            }
                                            if (CastStreamController.castSession != null) {
                                                // The percent is scaled to the 0.0 to 1.0 range that
                                                // the Cast session volume uses: VOLUME 75 becomes
                                                // 0.75 and 100 becomes 1.0.
                                                val castVolume = volume / 100.0
                                                CastStreamController.castSession!!.volume = castVolume
                                                volumeSet = true
                                            }
                                        } catch (e: IOException) {
                                            // Only IOException is caught here. When it occurs,
                                            // volumeSet stays false and the branch reports Failed
                                            // To Set Volume.
                                            AppLog.exception("IllegalStateException", e)
                                        }
                                        if (volumeSet) {
                                            result = Pair(-1, "OK")
                                            //-- Set internal volume

                                            val volumeIntent =
                                                Intent("ACTION_SET_CAST_VOLUME").putExtra("CAST_VOLUME", volume)
                                            // On success the unscaled percent is rebroadcast
                                            // inside the process as ACTION_SET_CAST_VOLUME with
                                            // extra CAST_VOLUME, so receivers registered with
                                            // LocalBroadcastManager for that action get the new
                                            // value.
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(volumeIntent)
                                        } else {
                                            result = Pair(0, "Failed To Set Volume")
                                        }
                                    }
                                    else {
                                        result = Pair(0, "Not Connected To Controller")
                                    }
                                } else {
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"Expected a SET_VOLUME  Intent Extra:  VOLUME=<volume>   Didn't get it")
                                    result = Pair(0, "Intent Data Error")
                                }
                                // Note Volume is in % ...

                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.PAUSE_PLAYBACK"-> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"Pausing Player (intent)")
                                // The result starts as Not Connected. It becomes OK once the
                                // session has a remote media client, and the playback request is
                                // sent only when that client has a receiver.
                                result = Pair(0, "Not Connected")
                                // Same lazy session start as the volume branch: the session
                                // manager is started only when no session exists yet.
                                if (CastStreamController.castSession == null) { castStreamController.initSessionManager() }
                                if (CastStreamController.castSession!= null) {
                                    Preconditions.checkMainThread()
                                    val remoteMediaClient = CastStreamController.castSession!!.remoteMediaClient
                                    if (remoteMediaClient != null) {
                                        Preconditions.checkMainThread()
                                        if (!remoteMediaClient.hasReceiver()) {
                                            RemoteMediaClient.notConnectedResult()
                                        }
                                        else {
                                            RemoteMediaClient.send(PlaybackRequest(remoteMediaClient, 3))
                                        }
                                        result = Pair(-1, "OK")
                                    }
                                }

                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_PLAYBACK"-> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"RESUME intent received")
                                // The outcome pair here comes from
                                // castStreamController.disconnectCast.
                                result = castStreamController.disconnectCast() as Pair<Number, String>
                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.SET_PLAYMODE"-> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"SET_PLAYMODE intent received")
                                result = if (extras != null) {
                                    // MODE defaults to 0 when absent. Values outside PREF_ASK
                                    // through PREF_PLAYLOCAL are rejected before any preference is
                                    // touched.
                                    val mode = extras.getInt("MODE", 0)
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"MODE=" + mode)
                                    if (mode >= Constants.PREF_ASK && mode <= Constants.PREF_PLAYLOCAL) {
                                        // The chosen mode is stored as an int under CLICKBEHAVIOUR
                                        // in StreamListMainActivity.preferences. apply writes to
                                        // disk asynchronously, so OK is returned before the value
                                        // is persisted.
                                        val editor =
                                            StreamListMainActivity.preferences!!.edit()
                                        when (mode) {
                                            Constants.PREF_ASK -> {
                                                editor.putInt(
                                                    "CLICKBEHAVIOUR",
                                                    Constants.PREF_ASK
                                                )
                                                AppLog.debug(
                                                    editor.javaClass.canonicalName,"Set Playback Mode Ask")
                                            }
                                            Constants.PREF_CAST -> {
                                                editor.putInt(
                                                    "CLICKBEHAVIOUR",
                                                    Constants.PREF_CAST
                                                )
                                                AppLog.debug(
                                                    editor.javaClass.canonicalName,"Set Playback Mode Cast")
                                            }
                                            Constants.PREF_PLAYLOCAL -> {
                                                editor.putInt(
                                                    "CLICKBEHAVIOUR",
                                                    Constants.PREF_PLAYLOCAL
                                                )
                                                AppLog.debug(
                                                    editor.javaClass.canonicalName,"Set Playback Mode PlayLocal")
                                            }
                                        }
                                        editor.apply()
                                        Pair<Number, String>(-1, "OK")
                                    } else {
                                        AppLog.error(
                                            TaskerIntentReceiver::class.java.canonicalName,"Invalid MODE")
                                        Pair<Number, String>(0, "Intent Data Error")
                                    }
                                } else {
                                    AppLog.debug(
                                        TaskerIntentReceiver::class.java.canonicalName,"Expected a SET_PLAYMODE  Intent Extra:  MODE=<mode 0,1,2>   Didn't get it")
                                    Pair<Number, String>(0, "Intent Data Error")
                                }
                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.PAUSE_LOCAL_PLAYBACK"-> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"Pausing Local Player (intent)")
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"Pausing Player (intent)")
                                // Local pause is handed to StreamListMainActivity by launching it
                                // with this same action. FLAG_ACTIVITY_NEW_TASK is required to
                                // start an activity from a receiver's non-activity context, and
                                // FLAG_ACTIVITY_CLEAR_TASK replaces any existing task.
                                val pauseIntent =
                                    Intent(AppUtil.getApplication(), StreamListMainActivity::class.java)
                                pauseIntent.action = "uk.tellerex.castmyurl.TaskerIntentReceiver.PAUSE_LOCAL_PLAYBACK"
                                pauseIntent.setPackage(AppUtil.getApplication().packageName)
                                pauseIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                AppUtil.getApplication().startActivity(pauseIntent, null)
                                // The local branches set their result and return directly, so they
                                // skip the isOrderedBroadcast check at the end of the dispatch.
                                setResult(Activity.RESULT_OK, "OK", null)
                                return
                            }
                            "uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_LOCAL_PLAYBACK"-> {
                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"RESUME intent received")

                                if (intent.extras != null) {
                                    // INDEX defaults to 0. getOrNull turns an out-of-range index
                                    // into null instead of throwing; for example INDEX 5 on a
                                    // 3-item list cancels with No stream at INDEX.
                                    val index =
                                        extras!!.getInt("INDEX", 0)
                                    val playIntent =
                                        Intent(AppUtil.getApplication(), StreamListMainActivity::class.java)
                                    playIntent.action = "PLAY_STREAM"
                                    val localMediaItem =
                                        StreamContent.GetItems(AppUtil.getApplication()).value!!.getOrNull(index)
                                    if (localMediaItem == null) {
                                        setResult(Activity.RESULT_CANCELED, "No stream at INDEX", null)
                                        return
                                    }
                                    // The selected stream item travels as the
                                    // PARCELABLE_STREAM_CONTENT extra, under action PLAY_STREAM,
                                    // to the activity.
                                    playIntent.putExtra(
                                        "PARCELABLE_STREAM_CONTENT",
                                        localMediaItem
                                    )
                                    playIntent.setPackage(AppUtil.getApplication().packageName)
                                    playIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    AppUtil.getApplication().startActivity(playIntent, null)
                                    setResult(Activity.RESULT_OK, "OK", null)
                                    return
                                } else {
                                    AppLog.error(
                                        TaskerIntentReceiver::class.java.canonicalName,"EXTRAS were null")
                                    setResult(
                                        Activity.RESULT_CANCELED,
                                        "EXTRAS were null, INDEX param should be included in the intent extras",
                                        null
                                    )
                                    return
                                }
                            }
                            else -> {

                                AppLog.debug(
                                    TaskerIntentReceiver::class.java.canonicalName,"UNKNOWN intent received")
                                // Unrecognised actions still answer ordered broadcasts, with code
                                // 0 and a message naming the problem.
                                result = Pair(0,"UNKNOWN intent received")
                            }
                        }
                        if (isOrderedBroadcast) {
                                // result.first is a Number, so it is narrowed with toInt to form
                                // the result code; -1 and 0 line up with RESULT_OK and
                                // RESULT_CANCELED.
                                setResult(result.first!!.toInt(), result.second, null)
                        }
                    }
                } else {
                        // A disabled receiver answers only ordered broadcasts, with
                        // RESULT_CANCELED; for a normal broadcast the log line is its only effect.
                        AppLog.debug(
                            TaskerIntentReceiver::class.java.canonicalName,"Cast My Radio Free version does not support Tasker Intents")
                        if (isOrderedBroadcast)
                            setResult(Activity.RESULT_CANCELED, "Cast My Radio Free version does not support Tasker Intents",  null)
                    }


            }
    }

    companion object {
        /**
         * Returns true at once when CastStreamController.isCastConnected reports a connection.
         * Otherwise it starts the session manager on the passed controller if no session exists,
         * then returns that session's isConnected, or false if there is still no session. It reads
         * CastStreamController's shared static session state, so the result reflects whatever
         * session the rest of the app has set up.
         */
        @JvmStatic
        fun isConnectedToController(castStreamController: CastStreamController): Boolean {
            AppUtil.getCastController()
            var result = false
            if (CastStreamController.isCastConnected()) {
                result = true
            } else {
                if (CastStreamController.castSession == null) {
                    castStreamController.initSessionManager()
                }
                if (CastStreamController.castSession != null) {
                    result = CastStreamController.castSession!!.isConnected
                }
            }
            return  result
        }
    }
}
