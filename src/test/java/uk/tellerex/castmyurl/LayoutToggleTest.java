/*
 * Seeds one stored stream, launches the main activity as the launcher would, and checks that the
 * layout toggle menu item swaps the fragment tagged "main" from the card list to the row list and
 * back. It also checks that the choice lands in default preferences. The @Before seeding commits
 * before the activity is built, because the activity reads that store while it is set up.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.tellerex.castmyurl.fragments.StreamListCardviewFragment;
import uk.tellerex.castmyurl.fragments.StreamListFragment;

/** The layout toggle switches the stream list between cards and rows and remembers it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutToggleTest {
    @Before
    public void oneStoredStream() {
        // The activity's store is named "StreamListMainActivity": ITEMS holds a JSON map from name
        // to fields, and COUNT agrees with it, here one entry at Index 0. commit() writes
        // synchronously, so the launch below already sees the stream.
        RuntimeEnvironment.getApplication().getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).edit()
                .putString("ITEMS", "{\"Alpha\":{\"URL\":\"http://127.0.0.1:8000/a\",\"DisplayName\":\"Alpha\",\"LogoURL\":\"\",\"Index\":0}}")
                .putInt("COUNT", 1).commit();
    }

    @Test
    public void toggleSwitchesCardsAndRows() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            StreamListMainActivity activity = controller.get();
            // Runs pending main-looper work, such as fragment transactions, before the fragment is
            // looked up by tag.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("main") instanceof StreamListCardviewFragment);
            assertTrue(shadowOf(activity).clickMenuItem(R.id.layout_toggle));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("main") instanceof StreamListFragment);
            // The default of true means this only passes if the toggle actually stored false; a
            // missing key would fail it.
            assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("UI_CARDVIEW", true));
            assertTrue(shadowOf(activity).clickMenuItem(R.id.layout_toggle));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("main") instanceof StreamListCardviewFragment);
        }
    }
}
