/*
 * Checks two drawer items on a launched main activity. Help must show the fragment tagged "help".
 * Dice mode, with click behaviour 2 and two stored streams, must start LocalPlayerActivity
 * carrying one of those streams while it shows the "dice" fragment. Choosing Dice mode again must
 * remove that fragment.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

/** Help shows the guide; dice mode picks a stored stream and plays it; a second press goes back. */
@RunWith(RobolectricTestRunner.class)
public class HelpDiceTest {
    @Test
    public void helpAndDiceMode() {
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            shadowOf(activity).clickMenuItem(R.id.nav_help);
            JobRun.idle();
            Fragment help = activity.getSupportFragmentManager().findFragmentByTag("help");
            assertTrue(help.requireView().isShown());

            // commit writes synchronously, so the value is stored before dice mode runs; 2 is the
            // setting under which the test expects the pick to open the local player.
            activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("CLICKBEHAVIOUR", 2).commit();
            // Robolectric records started activities without running them, so these loopback URLs
            // are never opened.
            StreamContent.AddNewStream(activity, "Alpha", "http://127.0.0.1:1/alpha", "", null);
            StreamContent.AddNewStream(activity, "Beta", "http://127.0.0.1:1/beta", "", null);
            JobRun.idle();
            shadowOf(activity).clickMenuItem(R.id.dice_mode);
            JobRun.idle();
            Fragment dice = activity.getSupportFragmentManager().findFragmentByTag("dice");
            // getNextStartedActivity returns null when nothing was started, and the next line
            // would then throw NullPointerException.
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals(LocalPlayerActivity.class.getName(), play.getComponent().getClassName());
            StreamItem picked = play.getParcelableExtra("PARCELABLE_STREAM_CONTENT");
            // The pick is random, so either stored name passes.
            assertTrue(picked.getDisplayName().equals("Alpha") || picked.getDisplayName().equals("Beta"));
            assertTrue(dice.requireView().isShown());

            shadowOf(activity).clickMenuItem(R.id.dice_mode);
            JobRun.idle();
            // A second press of the same item turns dice mode off, and its fragment is removed.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("dice"));
        }
    }
}
