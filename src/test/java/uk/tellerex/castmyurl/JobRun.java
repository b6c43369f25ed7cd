/*
 * Shared helpers for the app tests. launch starts the main activity as the launcher does and runs
 * its posted work, and idle drains the main looper once. until, untilPlaying, tapFirstStream and
 * snackbar poll or inspect the UI. The polling helpers combine idles with real sleeps because work
 * on other threads finishes in real time, and its results reach the UI only when the main looper
 * is idled again.
 */
package uk.tellerex.castmyurl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the main activity as the launcher does and waits for the app's posted and background work. */
final class JobRun {
    private JobRun() {
    }

    static ActivityController<StreamListMainActivity> launch() {
        ea.b_2.clearPurchasesForTest();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() creates, starts and resumes the activity and makes its window visible, and the
        // idle that follows runs what those steps posted.
        ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup();
        idle();
        return c;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs posted work until done() holds, for at most 5 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of 100 ms; it never fails on timeout, so callers check the condition
        // again afterwards.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        // One more idle after the loop runs work posted in the last round, even when done() held
        // from the start.
        idle();
    }

    /**
     * Moves the clock until the player screen plays, for at most 300 steps; returns whether it does. Robolectric's
     * AudioTrack plays what it is given at once, so the player keeps falling back to buffering: it is caught
     * playing, then held there by no longer moving the clock.
     */
    static boolean untilPlaying(LocalPlayerActivity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            Thread.sleep(100);
            // Idling both before and after the sleep runs results posted during the sleep before
            // isPlaying is read.
            idle();
            if (activity.player.isPlaying()) {
                return true;
            }
            // The clock moves only 10 ms per failed round, so the player advances in small steps
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return false;
    }

    /** Taps the first stream of the main list, as the user does, and returns the activity it starts. */
    static Intent tapFirstStream(StreamListMainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // The list gets no layout pass of its own here, so it is laid out in a 1000 by 1000 box;
        // without this, getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // Returns null if the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the snackbar on screen, or null. */
    static String snackbar(View root) {
        // Matches the Material snackbar's text view by id; the search is depth-first and returns
        // the first match in tree order.
        if (root instanceof TextView && root.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) root).getText().toString();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = snackbar(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
