/*
 * Exercises the app's automation broadcast receiver. Each action is the receiver's prefix plus a
 * command name, sent either as a plain broadcast or as an ordered one whose final result code and
 * data are read back as one string. A free user's command is answered with code 0 and a reason and
 * changes no setting. The premium tests first call ea.b_2.recordPurchaseForTest, then select a
 * Cast receiver and a stream by name, ask to resume a missing stream, and pause a playing local
 * player. Every broadcast is followed by idling the main looper, so receivers run before the
 * assertions.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.cast.framework.ReceiverProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.tellerex.castmyurl.model.StreamContent;

/** Automation broadcasts pick the Cast device and stream and pause local playback for premium users, and are refused for free ones. */
@RunWith(RobolectricTestRunner.class)
public class TaskerTest {
    /**
     * Actions are this prefix plus a command such as SET_PLAYMODE.
     */
    private static final String PREFIX = "uk.tellerex.castmyurl.TaskerIntentReceiver.";

    private static void send(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling the main looper runs the receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends an ordered broadcast and returns the answer, "code data". */
    private static String ordered(Intent intent) {
        // Array cell so the anonymous final receiver can hand its answer back.
        String[] answer = new String[1];
        // The initial code is 0 and the data null, so a receiver that sets no result gives "0
        // null".
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(intent, null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // -1 is Activity.RESULT_OK, so success reads "-1 OK" and a refusal reads
                        // "0 <reason>".
                        answer[0] = getResultCode() + " " + getResultData();
                    }
                }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0];
    }

    @Test
    public void freeUserIsRefused() {
        try (ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            // The activity's receiver is checked directly; it is disabled when no purchase has
            // been made.
            assertFalse(c.get().getTaskerReceiver().enabled);
            assertEquals("0 Cast My Radio Free version does not support Tasker Intents",
                    ordered(new Intent(PREFIX + "SET_PLAYMODE").putExtra("MODE", 2)));
            // -1 is only getInt's default, so this shows that the refused SET_PLAYMODE never wrote
            // CLICKBEHAVIOUR.
            assertEquals(-1, c.get().getSharedPreferences("StreamListMainActivity", 0).getInt("CLICKBEHAVIOUR", -1));
        }
    }

    @Test
    public void premiumUserPicksDeviceAndStream() {
        ea.b_2.recordPurchaseForTest("premium", "GPA.0000-1");
        // The receiver is selected below as "den", so the name match is expected to ignore case.
        ReceiverProvider.Receiver den = ReceiverProvider.addReceiver("Den");
        // The stream URLs point at port 9 on localhost; only the load command in the receiver's
        // log is checked, not playback.
        StreamContent.AddNewStream(RuntimeEnvironment.getApplication(), "Blues Night", "http://127.0.0.1:9/blues.mp3", "http://127.0.0.1:9/b.png", null);
        try (ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("-1 OK", ordered(new Intent(PREFIX + "SET_ROUTE_BY_NAME").putExtra("NAME", "den")));
            assertTrue(den.connected);
            // A plain broadcast; its effect is read from the receiver's log, which should show a
            // load of the stream matched by "blues".
            send(new Intent(PREFIX + "SET_STREAM_BY_NAME").putExtra("NAME", "blues"));
            assertTrue(den.log.toString(), den.log.contains("load http://127.0.0.1:9/blues.mp3"));
        }
    }

    @Test
    public void resumeLocalPlaybackWithNoStreamAtTheIndexIsRefused() {
        ea.b_2.recordPurchaseForTest("premium", "GPA.0000-3");
        try (ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            // No stream has been added, so index 3 is out of range and the command is refused with
            // code 0.
            assertEquals("0 No stream at INDEX", ordered(new Intent(PREFIX + "RESUME_LOCAL_PLAYBACK").putExtra("INDEX", 3)));
        }
    }

    @Test
    public void premiumUserPausesLocalPlayback() throws Exception {
        ea.b_2.recordPurchaseForTest("premium", "GPA.0000-2");
        // A local station server gives the player a real stream to buffer.
        String station = standins.RadioStationServer.start();
        try (ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            JobRun.idle();
            StreamContent.AddStream(c.get(), "Tone FM", station + "/tone", "", "");
            JobRun.idle();
            try (ActivityController<LocalPlayerActivity> player =
                    Robolectric.buildActivity(LocalPlayerActivity.class, JobRun.tapFirstStream(c.get())).setup()) {
                assertTrue(JobRun.untilPlaying(player.get()));
                assertEquals("-1 OK", ordered(new Intent(PREFIX + "PAUSE_LOCAL_PLAYBACK")));
                // Pausing starts the main list activity; that intent is replayed through a new
                // controller so an activity actually handles it.
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                try (ActivityController<StreamListMainActivity> paused =
                        Robolectric.buildActivity(StreamListMainActivity.class, started).setup()) {
                    // Polls because the pause reaches the player after the broadcast has returned.
                    JobRun.until(() -> !player.get().player.getPlayer().getPlayWhenReady());
                    assertFalse(player.get().player.getPlayer().getPlayWhenReady());
                }
            }
            StreamContent.RemoveStream(c.get(), "Tone FM");
        }
    }
}
