/*
 * Takes a premium user through playing a local station. It checks that the player's pages show the
 * current track's looked-up artwork, wiki text and tags, which come from a local music info
 * server. It then hands the player's listener an unknown title and expects the tags to fall back
 * to a single "Off Piste" chip. Finally it recreates the activity and checks that a later lookup
 * still reaches the restored tags page. The helpers read each page's view straight from the
 * activity and give null or empty values while that view does not exist, so the polls keep
 * waiting.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.MediaMetadata;
import androidx.viewpager2.widget.ViewPager2;

import app.cast.support.CastUtils;
import app.cast.support.PlayerEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standins.MusicInfoServer;
import standins.RadioStationServer;
import uk.tellerex.castmyurl.model.StreamContent;

/** A premium user plays a station; its track is looked up and the player shows the track's artwork, wiki and tags, also after the screen turns. */
@RunWith(RobolectricTestRunner.class)
public class TrackLookupTest {
    /**
     * Base URL of the local station server, shared by the class.
     */
    private static String station;

    @BeforeClass
    public static void servers() {
        // The music info URL is set as a system property before any activity is built.
        System.setProperty("castmyurl.musicinfo.url", MusicInfoServer.start());
        station = RadioStationServer.start();
    }

    @Test
    public void playingTrackShowsItsWikiAndTagsAndAnUnknownOneClearsThem() throws Exception {
        ea.b_2.recordPurchaseForTest("premium", "GPA.0013");
        try (ActivityController<StreamListMainActivity> main =
                Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            Application app = main.get().getApplication();
            // Waits until the recorded purchase is seen as premium before adding the stream.
            JobRun.until(CastUtils::isPremiumUser);
            StreamContent.AddStream(app, "House FM", station + "/house", "", "");
            JobRun.idle();
            Intent play = JobRun.tapFirstStream(main.get());
            try (ActivityController<LocalPlayerActivity> player =
                    Robolectric.buildActivity(LocalPlayerActivity.class, play).setup()) {
                LocalPlayerActivity activity = player.get();
                JobRun.untilPlaying(activity);
                ViewPager2 pages = activity.findViewById(R.id.view_pager);
                // The artwork page loads a new image only while its view exists.
                pages.setCurrentItem(1, false);
                // Idling lets the pager create the artwork page's view before any lookup result
                // arrives.
                JobRun.idle();
                // The station's current title (its ICY metadata) is "Daft Punk - One More Time". It came in while the
                // player was still buffering, and a lookup's result shows only while playing: the user returns to
                // the player, which looks the title up again.
                player.pause().resume();
                // Polls until a decoded bitmap replaces whatever the view held before.
                JobRun.until(() -> artwork(activity) instanceof BitmapDrawable);
                assertEquals(174, ((BitmapDrawable) artwork(activity)).getBitmap().getWidth());
                pages.setCurrentItem(2, false);
                // The wiki is read from the WebView's last loadData call, so the check is on the
                // HTML handed over, not on rendering.
                JobRun.until(() -> wiki(activity).contains("filtered house song"));
                assertTrue(wiki(activity).contains("filtered house song"));
                pages.setCurrentItem(3, false);
                // More than one chip tells the looked-up tags apart from the single "Off Piste"
                // chip shown for an unknown track.
                JobRun.until(() -> chips(activity).size() > 1);
                // "favourite songs" is one of the tags that say nothing about the music.
                assertEquals(List.of("house", "electronic", "french house"), chips(activity));

                // The station's tracks are all known; the player's listener is handed an unknown one.
                new PlayerEventListener(activity).onMediaMetadataChanged(new MediaMetadata.Builder().setTitle("Daft Punk - No Such Song").build());
                // Waiting for exactly one chip means the three earlier tags have been cleared.
                JobRun.until(() -> chips(activity).size() == 1);
                assertEquals(List.of("Off Piste"), chips(activity));

                // The user turns the phone: the player screen is made anew with its pages restored, and a lookup
                // still shows on the tags page.
                player.recreate();
                // get() now returns the recreated activity, so every later check uses the new
                // instance.
                LocalPlayerActivity turned = player.get();
                JobRun.untilPlaying(turned);
                // A listener built on the new activity delivers the known title again.
                new PlayerEventListener(turned).onMediaMetadataChanged(new MediaMetadata.Builder().setTitle("Daft Punk - One More Time").build());
                JobRun.until(() -> chips(turned).size() > 1);
                assertEquals(List.of("house", "electronic", "french house"), chips(turned));
                // Removed while the player is still open, before both controllers close.
                StreamContent.RemoveStream(app, "House FM");
            }
        }
    }

    private static Drawable artwork(LocalPlayerActivity activity) {
        // Null while the artwork page's view has not been created, which lasts until the pager
        // shows that page.
        ImageView view = activity.findViewById(R.id.track_artwork);
        return view == null ? null : view.getDrawable();
    }

    private static String wiki(LocalPlayerActivity activity) {
        WebView view = activity.findViewById(R.id.track_info);
        // Gives an empty string when the view is missing or nothing has been loaded yet, so
        // contains checks fail and polling goes on.
        return view == null || shadowOf(view).getLastLoadData() == null ? "" : shadowOf(view).getLastLoadData().data;
    }

    private static List<String> chips(LocalPlayerActivity activity) {
        List<String> names = new ArrayList<>();
        ViewGroup group = activity.findViewById(R.id.tagGroup);
        // The null check sits in the loop condition, so a missing tags page gives an empty list;
        // every child is cast to TextView.
        for (int i = 0; group != null && i < group.getChildCount(); i++) {
            names.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return names;
    }
}
