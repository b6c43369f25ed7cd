/*
 * Tests the local player screen opened from the stream list. It covers the station name, the
 * player view and the sleep timer; format tags and a title read from a local HTTP station; the
 * page shown with lookup off; and recreating the screen without reloading the playlist. Each test
 * adds its stream through StreamContent and removes it at the end. Loops of looper idling and
 * short real sleeps give playback work time to reach the main thread before the asserts.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.tellerex.castmyurl.model.StreamContent;

/** Tapping a stream selects its card and opens the player screen with the station and controls; its menu arms the sleep timer; format tags show the codec and bitrate, and the track line the station's title. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    @Test
    public void playerShowsTheStationAndItsSleepTimerStopsPlayback() throws Exception {
        try (ActivityController<StreamListMainActivity> main =
                Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            Application app = main.get().getApplication();
            StreamContent.AddStream(app, "Radio One", "http://127.0.0.1:9/one.mp3", "", "");
            shadowOf(Looper.getMainLooper()).idle();
            // The user taps the stream on the main list; with no Cast device it plays on the phone.
            Intent play = JobRun.tapFirstStream(main.get());
            assertEquals("PLAY_STREAM", play.getAction());
            // The tapped card is redrawn as selected: it sits lower than the others.
            RecyclerView list = main.get().findViewById(R.id.list);
            // measure(0, 0) passes unspecified specs; the explicit 1000 by 1000 layout then
            // creates view holders, so position 0 can be fetched.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            // An elevation of exactly 3 marks the selected card; the 0 delta allows no difference.
            assertEquals(3f, list.findViewHolderForAdapterPosition(0).itemView.getElevation(), 0f);
            try (ActivityController<LocalPlayerActivity> player =
                    Robolectric.buildActivity(LocalPlayerActivity.class, play).setup()) {
                LocalPlayerActivity activity = player.get();
                // Thirty rounds of 100 ms looper time plus a 50 ms real sleep (three seconds of
                // clock, about 1.5 s of wall time) let the player connect and fill in the station.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(50);
                }
                assertEquals("Radio One", ((TextView) activity.findViewById(R.id.radioStationName)).getText().toString());
                assertTrue(activity.findViewById(R.id.player_view).isShown());

                // The sleep timer item starts AudioPlayerService with ACTION_TOGGLE_TIMER. Other
                // service starts may already be queued, so the loop drains them until it reaches
                // that one or runs out.
                shadowOf(activity).clickMenuItem(R.id.sleep_timer);
                Intent timer = shadowOf(app).getNextStartedService();
                while (timer != null && !AudioPlayerService.ACTION_TOGGLE_TIMER.equals(timer.getAction())) {
                    timer = shadowOf(app).getNextStartedService();
                }
                assertNotNull(timer);
                // One hour: 60 × 60000 ms = 3,600,000 ms.
                assertEquals(60 * 60000L, timer.getLongExtra(AudioPlayerService.EXTRA_DURATION_MILLIS, 0));
                AudioPlayerService service = TestMainApplication.playerService;
                // Robolectric only records the start request, so the command is handed to the
                // running service by hand.
                service.onStartCommand(timer, 0, 1);
                assertNotNull(service.sleepTimer);
                // Moving the looper clock 61 minutes, past the 60-minute duration, fires the
                // timer, which clears sleepTimer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
                assertNull(service.sleepTimer);
                StreamContent.RemoveStream(app, "Radio One");
            }
        }
    }

    @Test
    public void withFormatTagsThePlayerShowsTheStreamsCodecBitrateAndTitle() throws Exception {
        // Returns the base address of a local HTTP station; "/tone" is appended below to make the
        // stream URL.
        String station = standins.RadioStationServer.start();
        try (ActivityController<StreamListMainActivity> main = JobRun.launch()) {
            // SHOWFORMATTAGS turns on the codec and bitrate line; it is set before the player
            // screen is built so the screen sees it.
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(main.get()).edit().putBoolean("SHOWFORMATTAGS", true).commit();
            StreamContent.AddStream(main.get(), "Tone FM", station + "/tone", "", "");
            JobRun.idle();
            // Builds the PLAY_STREAM intent directly, with the stored item as the parcelable
            // extra, instead of tapping the list.
            Intent play = new Intent(main.get(), LocalPlayerActivity.class).setAction("PLAY_STREAM")
                    .putExtra("PARCELABLE_STREAM_CONTENT", StreamContent.GetByExactNameStream(main.get(), "Tone FM"));
            try (ActivityController<LocalPlayerActivity> player = Robolectric.buildActivity(LocalPlayerActivity.class, play).setup()) {
                TextView codec = player.get().findViewById(R.id.audioInfo);
                // Robolectric's AudioTrack plays what it is given at once, so the player keeps falling back to
                // buffering: it is caught playing, then held there by no longer moving the clock.
                for (int i = 0; i < 1000 && !(codec.getText().toString().endsWith("Kbps") && player.get().player.isPlaying()); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                    Thread.sleep(10);
                }
                // The codec comes from the player, the bitrate from the station's icy-br header.
                assertEquals("Raw 128Kbps", codec.getText().toString());
                // Being shown proves the tags are visible, not only filled in.
                assertTrue(player.get().findViewById(R.id.audioInfoGroup).isShown());
                // The station's current title (its ICY metadata) came in while the player was still buffering, and the
                // track line takes a title only while playing: it shows once the user pauses and plays again.
                View playPause = player.get().findViewById(androidx.media3.ui.R.id.exo_play_pause);
                playPause.performClick();
                playPause.performClick();
                // Lets the resumed playback report its state, so the title already received
                // reaches the track line.
                JobRun.idle();
                assertEquals("Bob Marley & The Wailers - Is This Love",
                        ((TextView) player.get().findViewById(R.id.trackName)).getText().toString());
            }
            StreamContent.RemoveStream(main.get(), "Tone FM");
        }
    }

    @Test
    public void withLookupOffThePlayersOnlyPageIsTheStationLogoThoughArtistFirstIsOn() throws Exception {
        ea.b_2.recordPurchaseForTest("premium", "GPA.0015");
        try (ActivityController<StreamListMainActivity> main = Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            // Waits until CastUtils reports a premium user after the purchase recorded above, so
            // the settings below apply under that status.
            JobRun.until(app.cast.support.CastUtils::isPremiumUser);
            // With LASTFMLOOKUP off, the player gets no artwork page even though
            // LASTFMLOOKUPARTFIRST is on.
            StreamListMainActivity.preferences.edit().putBoolean("LASTFMLOOKUP", false).putBoolean("LASTFMLOOKUPARTFIRST", true).commit();
            StreamContent.AddStream(main.get(), "Radio One", "http://127.0.0.1:9/one.mp3", "", "");
            JobRun.idle();
            try (ActivityController<LocalPlayerActivity> player =
                    Robolectric.buildActivity(LocalPlayerActivity.class, JobRun.tapFirstStream(main.get())).setup()) {
                JobRun.idle();
                assertNotNull(player.get().findViewById(R.id.stationLogo));
                // A null lookup shows that the artwork view is not in the screen at all, not
                // merely hidden.
                assertNull(player.get().findViewById(R.id.track_artwork));
            }
            StreamContent.RemoveStream(main.get(), "Radio One");
        }
    }

    @Test
    public void rotationKeepsTheStreamPlayingAndTheOldScreenStopsListening() throws Exception {
        String station = standins.RadioStationServer.start();
        try (ActivityController<StreamListMainActivity> main = JobRun.launch()) {
            StreamContent.AddStream(main.get(), "Tone FM", station + "/tone", "", "");
            JobRun.idle();
            try (ActivityController<LocalPlayerActivity> player =
                    Robolectric.buildActivity(LocalPlayerActivity.class, JobRun.tapFirstStream(main.get())).setup()) {
                // untilPlaying reports whether playback started; asserting it means the listener
                // below watches a live player.
                assertTrue(JobRun.untilPlaying(player.get()));
                LocalPlayerActivity old = player.get();
                // A one-element array lets the anonymous listener increment a count it cannot
                // reassign.
                int[] reloads = {0};
                old.player.getPlayer().addListener(new Player.Listener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                        // Only playlist changes count as reloads; timeline changes for other
                        // reasons are ignored.
                        if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) reloads[0]++;
                    }
                });
                // recreate() destroys the screen and builds a new one, as a rotation does. The
                // listener stays on the player the old screen held, so a reload during recreation
                // would raise the count.
                player.recreate();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                assertEquals(0, reloads[0]);
                // The destroyed screen no longer hears the player: a pause leaves its views alone.
                TextView oldStation = old.findViewById(R.id.radioStationName);
                // Blanking the old view leaves a marker: if the destroyed screen still listened,
                // the pause would write the station name back.
                oldStation.setText("");
                player.get().findViewById(androidx.media3.ui.R.id.exo_play_pause).performClick();
                JobRun.idle();
                assertEquals("", oldStation.getText().toString());
            }
            StreamContent.RemoveStream(main.get(), "Tone FM");
        }
    }
}
