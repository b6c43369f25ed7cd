package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.cast.framework.ReceiverProvider;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

/** J19: the quick-launch feature plays the set station on the phone or on the set Cast device. */
@RunWith(RobolectricTestRunner.class)
public class QuickLaunchTest {
    @Test
    public void quickLaunchPlaysTheDefaultStationLocally() {
        Robolectric.buildActivity(StreamListMainActivity.class).setup().close();
        StreamContent.AddNewStream(RuntimeEnvironment.getApplication(), "Morning FM", "http://127.0.0.1:9/morning.mp3", "http://127.0.0.1:9/m.png", null);
        RuntimeEnvironment.getApplication().getSharedPreferences("StreamListMainActivity", 0).edit()
                .putBoolean("STARTUPTASK", true).putString("DEFAULTSTATIONNAME", "Morning FM")
                .putBoolean("CASTONLAUNCH", false).commit();
        try (ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class,
                new Intent("android.intent.action.OPEN_APP_FEATURE")).setup()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent player = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(LocalPlayerActivity.class.getName(), player.getComponent().getClassName());
            StreamItem item = player.getParcelableExtra("PARCELABLE_STREAM_CONTENT");
            assertEquals("http://127.0.0.1:9/morning.mp3", item.getURL());
        }
    }

    @Test
    public void quickLaunchCastsTheDefaultStationToTheDefaultDevice() {
        ReceiverProvider.Receiver tv = ReceiverProvider.addReceiver("Kitchen");
        Robolectric.buildActivity(StreamListMainActivity.class).setup().close();
        StreamContent.AddNewStream(RuntimeEnvironment.getApplication(), "Evening FM", "http://127.0.0.1:9/evening.mp3", "", null);
        RuntimeEnvironment.getApplication().getSharedPreferences("StreamListMainActivity", 0).edit()
                .putBoolean("STARTUPTASK", true).putString("DEFAULTSTATIONNAME", "Evening FM")
                .putBoolean("CASTONLAUNCH", true).putString("DEFAULTCASTDEVICENAME", "Kitchen").putInt("CASTSTARTDELAY", 2).commit();
        try (ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class,
                new Intent("android.intent.action.OPEN_APP_FEATURE")).setup()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(tv.log.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(tv.log.toString(), tv.log.contains("load http://127.0.0.1:9/evening.mp3"));
        }
    }
}
