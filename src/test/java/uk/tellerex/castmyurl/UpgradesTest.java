/*
 * Checks the upgrades screen and the free stream limit. The first test opens the upgrades list and
 * taps the paid row. It expects the user to stay free, with a limit of 5 streams, until a purchase
 * is recorded and the activity resumes; after that the limit is 20 and the row shows as purchased.
 * The second test fills the free list and checks that a batch add stores stations up to the limit
 * and then refuses. It then checks that the fab opens the upgrades list.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.support.BillingPurchases;
import app.cast.support.CastUtils;

import java.util.Arrays;

import org.json.JSONObject;

import uk.tellerex.castmyurl.model.IStation;
import uk.tellerex.castmyurl.model.RadioBrowserStation;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamModifiyStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The upgrades screen, a purchase left unpaid, a recorded purchase read on resume, and the free limit. */
@RunWith(RobolectricTestRunner.class)
public class UpgradesTest {
    @Test
    public void showsUpgradesKeepsFreeUntilAPurchaseIsOwned() throws Exception {
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            // Waits for BillingPurchases.billingReady before opening the upgrades screen.
            JobRun.until(() -> BillingPurchases.billingReady);
            shadowOf(activity).clickMenuItem(R.id.action_unlocks);
            JobRun.idle();
            Fragment upgrades = activity.getSupportFragmentManager().findFragmentByTag("upgrades");
            RecyclerView rows = upgrades.requireView().findViewById(R.id.rv);
            // RecyclerView creates no view holders until it is measured and laid out, so the test
            // lays it out by hand in a 1080 by 1920 frame before looking up a row.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // Two rows; position 1 is the premium one, as the later check of its description
            // shows.
            assertEquals(2, rows.getAdapter().getItemCount());
            rows.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The condition is never met, so this call only lets pending work run for the full
            // wait before the free state is checked.
            JobRun.until(() -> false);
            assertFalse(CastUtils.isPremiumUser());
            assertEquals(5, BillingPurchases.maxStreams);

            ea.b_2.recordPurchaseForTest("premium", "GPA.0000-test");
            // Pause and resume make the activity read purchases again, which picks up the one
            // recorded just above.
            c.pause().resume();
            JobRun.until(CastUtils::isPremiumUser);
            assertTrue(CastUtils.isPremiumUser());
            assertEquals(20, BillingPurchases.maxStreams);
            shadowOf(activity).clickMenuItem(R.id.action_unlocks);
            JobRun.idle();
            // Looked up again after the second menu click, since the screen is opened anew.
            rows = activity.getSupportFragmentManager().findFragmentByTag("upgrades").requireView().findViewById(R.id.rv);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            TextView premium = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.upgrade_description);
            assertTrue(premium.getText().toString().contains(activity.getString(R.string.purchased)));
        }
    }

    @Test
    public void aFullFreeListOffersTheUpgrades() throws Exception {
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            JobRun.until(() -> BillingPurchases.billingReady);
            // Four adds leave one slot below the free limit of 5.
            for (int i = 1; i <= 4; i++) {
                assertEquals(StreamModifiyStatus.Success,
                        StreamContent.AddNewStream(activity, "Station " + i, "http://127.0.0.1:1/" + i, "", null));
            }
            // Two directory stations at once: the first takes the last free slot and is stored, the second is refused.
            assertEquals(StreamModifiyStatus.FailLimitForFree, StreamContent.AddNewStream(activity, Arrays.<IStation>asList(
                    new RadioBrowserStation("Station 5", "http://127.0.0.1:1/5", "", "", "GB", "", null),
                    new RadioBrowserStation("Station 6", "http://127.0.0.1:1/6", "", "", "GB", "", null))));
            // The batch as a whole returns FailLimitForFree even though its first station was
            // stored, as the counts below show.
            JobRun.idle();
            assertEquals(5, StreamContent.getItemCount());
            // The saved ITEMS JSON is counted too, so the fifth station was persisted and not only
            // held in memory.
            assertEquals(5, new JSONObject(activity.getPreferences(Context.MODE_PRIVATE).getString("ITEMS", "{}")).length());
            assertEquals(StreamModifiyStatus.FailLimitForFree,
                    StreamContent.AddNewStream(activity, "Station 7", "http://127.0.0.1:1/7", "", null));
            JobRun.idle();
            // With the free list full, fab2 is expected to open the upgrades fragment.
            activity.findViewById(R.id.fab2).performClick();
            JobRun.idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("upgrades").isAdded());
        }
    }
}
