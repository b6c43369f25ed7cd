/*
 * Drives the About screen through the real activity. openAbout clicks the menu item, waits for the
 * library list to fill and lays it out at a fixed size so its rows exist as child views. Each test
 * then reads the header row (child 0) or the library rows.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.support.CastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** About from the main menu lists the app's libraries; a premium user's header has the premium section. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutListsTheLibrariesWithoutPremiumSectionForFree() throws Exception {
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            RecyclerView list = openAbout(c.get());
            StringBuilder names = new StringBuilder();
            // Starts at 1 because child 0 is the header row, whose fields the other assertions
            // read.
            for (int i = 1; i < list.getChildCount(); i++) {
                names.append(((TextView) list.getChildAt(i).findViewById(com.mikepenz.aboutlibraries.R.id.libraryName)).getText()).append('\n');
            }
            // The joined names are the failure message, so a failure shows what was listed.
            assertTrue(names.toString(), names.indexOf("AppCompat") >= 0 && names.indexOf("Gson") >= 0);
            assertEquals(View.GONE, list.getChildAt(0).findViewById(com.mikepenz.aboutlibraries.R.id.aboutSpecial2).getVisibility());
        }
    }

    @Test
    public void premiumUserSeesThePremiumSection() throws Exception {
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            ea.b_2.recordPurchaseForTest("premium", "GPA.0000-test");
            // The pause and resume cycle runs the activity's resume path; the test then polls
            // until CastUtils.isPremiumUser reports true before it opens About.
            c.pause().resume();
            JobRun.until(CastUtils::isPremiumUser);
            TextView special = openAbout(c.get()).getChildAt(0).findViewById(com.mikepenz.aboutlibraries.R.id.aboutSpecial2);
            assertEquals(View.VISIBLE, special.getVisibility());
            assertEquals(c.get().getString(R.string.premium_title), special.getText().toString());
            // About is opened a second time to read the version text from a fresh header.
            TextView version = openAbout(c.get()).getChildAt(0).findViewById(com.mikepenz.aboutlibraries.R.id.aboutVersion);
            assertTrue(version.getText().toString(), version.getText().toString().contains("5.6558"));
        }
    }

    private static RecyclerView openAbout(StreamListMainActivity activity) throws InterruptedException {
        shadowOf(activity).clickMenuItem(R.id.action_about);
        JobRun.idle();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("about").requireView()
                .findViewById(com.mikepenz.aboutlibraries.R.id.cardListView);
        // More than one item means the header and at least one library have loaded.
        JobRun.until(() -> list.getAdapter().getItemCount() > 1);
        // A RecyclerView creates child views only when it is laid out, so it is measured and laid
        // out at 1080 by 20000 px, tall enough to show many rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
