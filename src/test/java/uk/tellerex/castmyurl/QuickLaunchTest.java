package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

/** J19: the quick-launch feature plays the set station on the phone. */
@RunWith(RobolectricTestRunner.class)
public class QuickLaunchTest {
    @Before
    public void setUp() throws Exception {
        FreshState.reset();
    }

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
}
