/*
 * Runs the add-defaults flow against a local curated-list server and checks the stored
 * preferences. The button click starts loading, the test polls until the main fragment appears,
 * and then it reads ITEMS and COUNT from the StreamListMainActivity preferences.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standins.CuratedListServer;

/** The empty screen's "add defaults" button fills the list from the curated streams list. */
@RunWith(RobolectricTestRunner.class)
public class AddDefaultsTest {
    @BeforeClass
    public static void servers() {
        // Set once before any test, so the app reads the curated list from the local server
        // started here.
        System.setProperty("castmyurl.storage.url", CuratedListServer.start());
    }

    @Test
    public void addsTheCuratedDefaultsLeavingOutLockedAndNonPreferred() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            StreamListMainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.addDefaultsButton).performClick();
            // Polls at most 100 times with 50 ms sleeps, about 5 seconds in all, since the
            // defaults arrive in the background and idling the main looper alone does not wait for
            // them.
            for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("main") == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // A failure here means the list never came back within the polling window.
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("main"));
            String stored = activity.getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).getString("ITEMS", "");
            for (String name : new String[] {"Classic Rock Radio", "Lo-Fi Beats", "BBC Style Classical", "Jazz FM Nights"}) {
                assertTrue(name, stored.contains(name));
            }
            // A count of exactly 4 shows that nothing beyond the four expected names was added,
            // which is how the left-out entries are detected.
            assertEquals(4, activity.getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).getInt("COUNT", 0));
        }
    }
}
