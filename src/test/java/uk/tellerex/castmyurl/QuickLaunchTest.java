/*
 * Covers launches through OPEN_APP_FEATURE. With the startup task on, a named default station and
 * cast-on-launch off, the main activity starts LocalPlayerActivity for that station. With the same
 * choices made on the automation settings screen and a receiver registered through
 * ReceiverProvider, it instead loads the station on that receiver after a delay. The first test
 * writes settings straight into the activity's store; the second sets them only through the
 * preference UI.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.cast.support.CastUtils;

import com.google.android.gms.cast.framework.ReceiverProvider;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

/** The quick-launch feature plays the set station on the phone, or on the Cast device chosen on the automation screen. */
@RunWith(RobolectricTestRunner.class)
public class QuickLaunchTest {
    @Test
    public void quickLaunchPlaysTheDefaultStationLocally() {
        // Builds and closes the main activity once, so the activity has run before the stream and
        // settings are written directly.
        Robolectric.buildActivity(StreamListMainActivity.class).setup().close();
        StreamContent.AddNewStream(RuntimeEnvironment.getApplication(), "Morning FM", "http://127.0.0.1:9/morning.mp3", "http://127.0.0.1:9/m.png", null);
        // Mode 0 is MODE_PRIVATE, the same store the list activity reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("StreamListMainActivity", 0).edit()
                .putBoolean("STARTUPTASK", true).putString("DEFAULTSTATIONNAME", "Morning FM")
                .putBoolean("CASTONLAUNCH", false).commit();
        try (ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class,
                new Intent("android.intent.action.OPEN_APP_FEATURE")).setup()) {
            // Three seconds of looper time let the delayed quick launch run and start the player.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent player = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(LocalPlayerActivity.class.getName(), player.getComponent().getClassName());
            StreamItem item = player.getParcelableExtra("PARCELABLE_STREAM_CONTENT");
            assertEquals("http://127.0.0.1:9/morning.mp3", item.getURL());
        }
    }

    @Test
    public void automationScreenChoicesCastTheDefaultStationToTheDefaultDevice() throws Exception {
        // Registers a receiver named Kitchen so it can be offered as the default device; its log
        // records what it is asked to do.
        ReceiverProvider.Receiver tv = ReceiverProvider.addReceiver("Kitchen");
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            ea.b_2.recordPurchaseForTest("premium", "GPA.0017");
            // Pausing and resuming after the purchase is recorded lets the activity pick it up;
            // until() then waits for premium status.
            c.pause().resume();
            JobRun.until(CastUtils::isPremiumUser);
            StreamContent.AddNewStream(activity, "Evening FM", "http://127.0.0.1:9/evening.mp3", "", null);
            JobRun.idle();
            shadowOf(activity).clickMenuItem(R.id.nav_preferences);
            JobRun.idle();
            PreferenceFragmentCompat settings =
                    (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag("settings");
            ((PreferenceCategory) settings.findPreference("AUTOMATION_CAT")).getPreference(0).performClick();
            JobRun.idle();
            // The first open, with nothing chosen yet, shows the screen; the user turns on both switches and picks.
            PreferenceFragmentCompat automation =
                    (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // fake_startup and fake_cast_on_launch are the two switches; one click turns each on.
            automation.findPreference("fake_startup").performClick();
            automation.findPreference("fake_cast_on_launch").performClick();
            pick(automation.findPreference("DEFAULTSTATION"), "Evening FM");
            pick(automation.findPreference("DEFAULTCASTDEVICE"), "Kitchen");
            assertEquals("Kitchen", automation.findPreference("DEFAULTCASTDEVICE").getSummary().toString());
        }
        try (ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class,
                new Intent("android.intent.action.OPEN_APP_FEATURE")).setup()) {
            // After 0.5 s nothing has reached the receiver; after one more second the load has, so
            // the cast waits somewhere between the two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(tv.log.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(tv.log.toString(), tv.log.contains("load http://127.0.0.1:9/evening.mp3"));
        }
    }

    /**
     * Copies what a user's choice does: the change listener runs first and can refuse, and the
     * value is stored only when it returns true.
     */
    private static void pick(ListPreference list, String entry) {
        if (list.callChangeListener(entry)) {
            list.setValue(entry);
        }
    }
}
