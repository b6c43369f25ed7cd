/*
 * Starts the messaging service with a message intent carrying a notification body. Through the
 * NotificationManager shadow, it checks that exactly one notification was posted, on the default
 * channel, titled with the app name, with the body as its text, and opening
 * StreamListMainActivity.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push with a notification payload posts a notification that opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Test
    public void pushPostsANotification() {
        Context app = RuntimeEnvironment.getApplication();
        // The gcm.notification.body extra is the notification payload; setPackage aims the intent
        // at this app.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("from", "sender").putExtra("gcm.notification.body", "New stations added");
        // create() and then startCommand(0, 1) deliver the push intent with flags 0 and start id
        // 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals(app.getString(R.string.default_notification_channel_id), n.getChannelId());
        assertEquals(app.getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
        assertEquals("New stations added", shadowOf(n).getContentText().toString());
        // getSavedIntent reads back the intent wrapped in the PendingIntent; its component shows
        // which screen a tap opens.
        assertEquals(StreamListMainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
