/*
 * Turns incoming push messages into one tappable system notification that opens
 * StreamListMainActivity. onMessageReceived logs the sender and any data payload. Only a message
 * carrying a notification payload leads to a notification, built from the app name and the message
 * body. onNewToken only logs refreshed registration tokens.
 */
package uk.tellerex.castmyurl

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import g3.FieldNotificationBuilder

import logging.AppLog

import app.audio.AppUtil

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param message the data object with the message
     */
    override fun onMessageReceived(message: RemoteMessage) {

        AppLog.debug(MyFirebaseMessagingService::class.java.canonicalName,"From: " + message.from)
        // Check if message contains a data payload.
        if (message.data.isNotEmpty()) {
            AppLog.debug(MyFirebaseMessagingService::class.java.canonicalName,"Message data payload: " + message.data)

        }
        // Check if message contains a notification payload.
        if (message.notification != null) {
            AppLog.debug(MyFirebaseMessagingService::class.java.canonicalName,"Message Notification Body: " + message.notification!!.body)
                    // The body may be null when the payload has no text; it is passed to
                    // limitCharSequenceLength as the notification text either way.
                    val body =  message.notification!!.body
                val intent= Intent(this, StreamListMainActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing StreamListMainActivity to the top of
                // its task, closing activities above it, rather than stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // FLAG_IMMUTABLE stops whoever fires the pending intent from altering it, and
                // Android 12 and later require a mutability flag to be given.
                val pendingIntent =
                    PendingIntent.getActivity(AppUtil.getApplication(), 100, intent, PendingIntent.FLAG_IMMUTABLE)
                val channelId = getString(R.string.default_notification_channel_id)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val builder = FieldNotificationBuilder(this, channelId)
                // The icon, sound and audio fields are set directly on the builder's notification
                // object, while title, text, auto-cancel and content intent go through builder
                // members.
                val notification = builder.notification
                notification.icon = R.drawable.ic_launcher_foreground
                builder.contentTitle = FieldNotificationBuilder.limitCharSequenceLength(getString(R.string.app_name))
                builder.contentText = FieldNotificationBuilder.limitCharSequenceLength(body)
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                // These sound fields matter only where channels do not exist; on Android 8 and
                // later the channel's own settings decide the sound.
                notification.sound = defaultSoundUri
                notification.audioStreamType = Notification.STREAM_DEFAULT
                notification.audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                builder.contentIntent = pendingIntent
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating the channel on every message is harmless, because creating a channel
                // whose id already exists keeps its importance and user settings.
                val channel =
                    NotificationChannel(channelId, "Marketing Notifications", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
                // Fixed id 0 makes each new message replace the previous notification instead of
                // adding another one.
                notificationManager.notify(0, builder.buildNotification())

        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        AppLog.debug(
            MyFirebaseMessagingService::class.java.canonicalName, "Refreshed token: " + token)
    }



}
