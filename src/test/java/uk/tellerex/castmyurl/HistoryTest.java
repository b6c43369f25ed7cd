/*
 * Follows a heard track from the player to the history screen. A PlaybackListener built on an
 * unstarted LocalPlayerActivity receives track metadata, and the row it stores in
 * MainApplication.appStore is counted off the main thread. History shows the NotInFree text until
 * a premium purchase is recorded and the activity resumed. After that the history fragment lists
 * the track, and its two-item toolbar menu shares the track through a chooser and deletes it after
 * confirmation. Waits poll with main-looper idles because the store writes happen in the
 * background.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.common.MediaMetadata;

import app.cast.support.PlaybackListener;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A track heard during local playback is stored in songItem and shown by the premium history screen, whose menu shares and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * JUnit runs this after the test whether it passes or fails.
     */
    @After
    public void forgetPurchases() {
        ea.b_2.clearPurchasesForTest();
    }

    @Test
    public void heardTrackIsStoredAndShownOnlyToPremiumUsers() throws Exception {
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            StreamListMainActivity activity = controller.get();
            idle();
            shadowOf(activity).clickMenuItem(R.id.nav_history);
            idle();
            // With no purchase recorded, the history item leaves the NotInFree text on screen
            // instead of a list.
            assertTrue(findText(activity.getWindow().getDecorView(), activity.getString(R.string.NotInFree)));

            // The player reports new track metadata; the app records it in the background.
            PlaybackListener listener = new PlaybackListener(Robolectric.buildActivity(LocalPlayerActivity.class).get());
            // The title and artist given here are the texts the history screen must show later.
            listener.onMediaMetadataChanged(new MediaMetadata.Builder().setTitle("Blue Monday").setArtist("New Order").build());
            // The wait gives up silently after about 5 s, and the assert that follows turns a
            // timeout into a clear failure.
            waitFor(() -> storedRows() == 1);
            assertEquals(1, storedRows());

            ea.b_2.recordPurchaseForTest("premium", "GPA.0001");
            // The test relies on the pause and resume cycle to have the new purchase noticed; the
            // wait then polls PurchaseStatus until it reads PREMIUM.
            controller.pause().resume();
            waitFor(() -> purchases.PurchaseStatus.current() == common.PurchaseLevel.PREMIUM);
            shadowOf(activity).clickMenuItem(R.id.nav_history);
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("history") != null);
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("history") != null);
            View screen = activity.getWindow().getDecorView();
            waitFor(() -> findText(screen, "Blue Monday"));
            assertTrue(findText(screen, "Blue Monday"));
            assertTrue(findText(screen, "New Order"));

            // The history screen's menu holds just its own Share and Delete.
            Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
            // Exactly two items, so none of the main screen's own menu items may remain on the
            // toolbar.
            assertEquals(2, menu.size());
            assertTrue(menu.performIdentifierAction(R.id.share, 0));
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            // The started intent is a chooser, and the share itself is its EXTRA_INTENT, whose
            // text must include the title.
            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Blue Monday"));
            assertTrue(menu.performIdentifierAction(R.id.delete, 0));
            // The idle lets the delete confirmation dialog show, and its positive button then
            // confirms the delete.
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> storedRows() == 0);
            assertEquals(0, storedRows());
        }
    }

    private static int storedRows() {
        try {
            // The count runs on the common pool and the result is awaited, keeping the store query
            // off the main thread; any failure becomes an AssertionError.
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> MainApplication.appStore.getAll().size()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of one idle and a 100 ms sleep; it returns early once done holds and
        // returns quietly on timeout.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
    }

    /**
     * Searches the view tree depth-first for a TextView whose text contains text. String.valueOf
     * turns a null text into "null", and visibility is not checked, so hidden views also match.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (findText(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
