/*
 * Turns the outcome of a Cast load request into user feedback. playStream sets streamItem and
 * gives this object the pending result. onResult first broadcasts the cast state, then sends a
 * snackbar broadcast carrying either an error or a message that names the stream and the device.
 * Exceptions are logged and end the call without a message.
 */
package app.cast.support;

import android.content.Intent;
import android.content.res.Resources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import app.audio.AppUtil;
import logging.AppLog;
import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.model.StreamItem;

public final class MediaLoadCallback {
    public final MainApplication application;
    /**
     * Must be set before onResult runs with a successful status, because it is dereferenced there.
     */
    public StreamItem streamItem;

    public MediaLoadCallback(CastStreamController castStreamController, MainApplication application) {
        this.application = application;
    }

    public final void onResult(Status status) {
        boolean succeeded;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        // Broadcast before the status is checked, so cast state listeners are updated even when
        // the load failed.
        CastStreamController.broadcastCastState();
        try {
            AppLog.debug(MediaLoadCallback.class.getCanonicalName(), "remoteMediaClient.load" + status);
            // Codes of 0 and below count as success; any positive code, such as 7, sends the error
            // message.
            succeeded = status.statusCode <= 0;
        } catch (Exception e) {
            AppLog.exception(MediaLoadCallback.class.getCanonicalName(), e);
            return;
        }
        try {
            if (!succeeded) {
                Intent errorIntent = new Intent().setAction("ACTION_SHOW_SNACKBAR");
                Resources resources = this.application.getResources();
                Intent intent = errorIntent.putExtra("SNACKBAR_STRING_TEXT", "Error: " + resources.getString(R.string.error_loading_media));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(intent);
                return;
            }
            StreamItem item = this.streamItem;
            kotlin.jvm.internal.Intrinsics.checkNotNull(item);
            // A stream without a display name gets no success message.
            if (item.getDisplayName() != null) {
                Intent castingIntent = new Intent().setAction("ACTION_SHOW_SNACKBAR");
                Resources resources = this.application.getResources();
                StreamItem currentItem = this.streamItem;
                kotlin.jvm.internal.Intrinsics.checkNotNull(currentItem);
                String displayName = currentItem.getDisplayName();
                CastSession session = CastStreamController.castSession;
                // The success message needs the adopted session; if castSession has become null,
                // the exception is logged and no message is sent.
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                Preconditions.checkMainThread();
                CastDevice castDevice = session.getCastDevice();
                String deviceName;
                // Falls back to "Unknown Device" when there is no device or the device has no
                // friendly name.
                if (castDevice == null || (deviceName = castDevice.friendlyName) == null) {
                    deviceName = "Unknown Device";
                }
                Intent intent = castingIntent.putExtra("SNACKBAR_STRING_TEXT", resources.getString(R.string.casting_stream, displayName, deviceName));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(intent);
            }
        } catch (Exception e) {
            AppLog.exception(MediaLoadCallback.class.getCanonicalName(), e);
        }
    }
}
