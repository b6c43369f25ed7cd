/*
 * Runs the app against local station and directory servers and checks two directory features.
 * Playing a stored station should raise its vote count on the directory, and the player's info
 * menu item should open that station's history page. The second test checks that a published
 * stream without a uid is voted for only when both its name and URL match a station. Vote counts
 * are read straight from the directory server's JSON, so each test compares with a count taken
 * before the action rather than with a fixed number.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standins.RadioDirectoryServer;
import standins.RadioStationServer;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

/** Playing a station votes for it in the directory; the player's info item opens its directory page. */
@RunWith(RobolectricTestRunner.class)
public class StationDirectoryTest {
    /**
     * The station's directory uuid: it is stored with the stream, polled for votes and expected at
     * the end of the opened page's URL.
     */
    private static final String JAZZ = "e30075f3-5007-54d8-a071-654e262503a5";
    private static String directory;
    private static String stations;

    @BeforeClass
    public static void servers() {
        stations = RadioStationServer.start();
        // The directory server is started with the stations' base URL, so it must start after
        // them.
        directory = RadioDirectoryServer.start(stations);
        // Set once for the class, before any test launches the app.
        System.setProperty("castmyurl.directory.url", directory);
    }

    @Test
    public void playingAStationVotesAndInfoOpensItsPage() throws Exception {
        try (ActivityController<StreamListMainActivity> main = JobRun.launch()) {
            Application app = main.get().getApplication();
            // The baseline count is taken only once MainApplication.radioBrowser is non-null.
            JobRun.until(() -> MainApplication.radioBrowser != null);
            int before = votes(JAZZ);
            StreamContent.AddStream(app, "Jazz Groove", stations + "/jazz-groove", "", JAZZ);
            JobRun.idle();
            Intent play = JobRun.tapFirstStream(main.get());
            // Polls against the count read before playing, not a fixed number, so earlier votes on
            // the server do not matter.
            JobRun.until(() -> votes(JAZZ) > before);
            assertTrue(votes(JAZZ) > before);

            try (ActivityController<LocalPlayerActivity> player = Robolectric.buildActivity(LocalPlayerActivity.class, play).setup()) {
                // Thirty rounds of 100 ms of looper time plus 50 ms of real sleep give 3 s of
                // simulated time, so the player can start before its menu is used.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(50);
                }
                shadowOf(player.get()).clickMenuItem(R.id.info);
                // One-element array so the lambda can hand the started intent to the assertions
                // after the wait.
                Intent[] page = new Intent[1];
                JobRun.until(() -> (page[0] = shadowOf(player.get()).getNextStartedActivity()) != null);
                assertEquals(Intent.ACTION_VIEW, page[0].getAction());
                assertEquals("https://www.radio-browser.info/history/" + JAZZ, page[0].getDataString());
            }
            StreamContent.RemoveStream(app, "Jazz Groove");
        }
    }

    @Test
    public void withoutAUidOnlyAStationOfTheSameNameAndUrlGetsTheVote() throws Exception {
        try (ActivityController<StreamListMainActivity> main = JobRun.launch()) {
            JobRun.until(() -> MainApplication.radioBrowser != null);
            // Exactly one vote is expected: the first publish below has the same name but another
            // URL.
            String rock = "b2ae76c6-9dbf-56a1-ba57-5595fe493252";
            int before = votes(rock);
            StreamContent.PublishToken(new StreamItem(stations + "/elsewhere", "Classic Rock Radio", "", 0, ""));
            StreamContent.PublishToken(new StreamItem(stations + "/classic-rock", "Classic Rock Radio", "", 0, ""));
            JobRun.until(() -> votes(rock) > before);
            // Half a second after the first vote, so that a second, wrong vote has time to arrive
            // before the exact count is checked.
            Thread.sleep(500);
            assertEquals(before + 1, votes(rock));
        }
    }

    /**
     * The regex keeps the digits after the last "votes": key, for example {"name":"x","votes":12}
     * gives 12. If the key is missing, the whole text reaches parseInt and throws; any IO or parse
     * failure becomes an IllegalStateException.
     */
    private static int votes(String uuid) {
        try (InputStream in = new URL(directory + "/json/stations/byuuid/" + uuid).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return Integer.parseInt(json.replaceAll("(?s).*\"votes\":(\\d+).*", "$1"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
