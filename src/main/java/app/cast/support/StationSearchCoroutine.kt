/*
 * Looks up a stream item's station on the radio-browser service by its UUID and, if found, opens
 * that station's history page through an ACTION_VIEW intent on the main thread. Any failure,
 * including a null or malformed uid, is caught and logged.
 */
package app.cast.support

import android.content.Intent
import android.net.Uri
import logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.tellerex.castmyurl.LocalPlayerActivity
import uk.tellerex.castmyurl.MainApplication
import uk.tellerex.castmyurl.model.StreamItem
import java.util.UUID

suspend fun searchStation(lifecycleScope:CoroutineScope,streamItem: StreamItem?, activity: LocalPlayerActivity) {

    try {
        val radioBrowser = MainApplication.radioBrowser!!
        // UUID.fromString throws on a null or malformed uid; the exception is caught below.
        val uuid = UUID.fromString(streamItem?.uid)
        val station = radioBrowser.getStationByUUID(uuid)
        if (station.isPresent) {
            val url =
                "https://www.radio-browser.info/history/" + station.get().stationUUID
            // startActivity is switched to the main dispatcher because the lookup above may run on
            // another thread.
            withContext(Dispatchers.Main) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } else {
            AppLog.debug("LocalPLayerActivity", "Info Search UUID Not Found ")
        }
    } catch (e: Exception) {
        AppLog.exception(lifecycleScope.javaClass.canonicalName, e)
    }
}
