/*
 * Opens the settings fragment from the main menu. Choosing click behaviour "2" must be stored as
 * the int 2 under CLICKBEHAVIOUR in the activity's private preferences. Clicking THEME must switch
 * the app to night mode and store MODE_NIGHT_YES under THEME.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The theme switch flips night mode and stores it; the click behaviour choice is stored. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void themeAndClickBehaviourAreStored() {
        // The night-mode default is process-wide, so it is reset to off first; otherwise a value
        // left by an earlier test could make the switch go the other way.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            shadowOf(activity).clickMenuItem(R.id.nav_preferences);
            JobRun.idle();
            PreferenceFragmentCompat settings =
                    (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag("settings");
            ListPreference click = settings.findPreference("PREFSCLICKBEHAVIOUR");
            assertEquals("0", click.getValue());
            // As with a user pick, the change listener runs first, and setValue follows only its
            // approval.
            if (click.callChangeListener("2")) {
                click.setValue("2");
            }
            // getPreferences uses the activity's class name as the file name, so this is the store
            // seeded elsewhere as "StreamListMainActivity".
            assertEquals(2, activity.getPreferences(Context.MODE_PRIVATE).getInt("CLICKBEHAVIOUR", 0));

            settings.findPreference("THEME").performClick();
            JobRun.idle();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES,
                    activity.getPreferences(Context.MODE_PRIVATE).getInt("THEME", 0));
        }
    }
}
