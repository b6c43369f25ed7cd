/*
 * Checks two ways into SharedLinkReceiver: a VIEW link whose query carries the name, stream and
 * image, and a voice search matched against stored stream names. On success the receiver starts a
 * PLAY_STREAM intent, which playerStartedFrom replays into StreamListMainActivity to get the
 * LocalPlayerActivity intent that follows. A query with no close name ends in RESULT_CANCELED and
 * the noMatch toast; an empty query with no streams finishes with the empty_query toast.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

/** A shared link and a voice request both end in the local player with the stream. */
@RunWith(RobolectricTestRunner.class)
public class SharedLinkTest {
    /** Follows the receiver's PLAY_STREAM into the list activity and returns what that starts. */
    private static Intent playerStartedFrom(Activity receiver) {
        // Takes the intent the receiver started; if none was started, this is null and the
        // getAction call fails the test.
        Intent play = shadowOf(receiver).getNextStartedActivity();
        assertEquals("PLAY_STREAM", play.getAction());
        // Robolectric does not follow started intents, so the list activity is built with that
        // intent by hand and its own next started activity is read.
        try (ActivityController<StreamListMainActivity> list =
                Robolectric.buildActivity(StreamListMainActivity.class, play).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent player = shadowOf(list.get()).getNextStartedActivity();
            assertEquals(LocalPlayerActivity.class.getName(), player.getComponent().getClassName());
            return player;
        }
    }

    @Test
    public void sharedLinkPlaysTheLinkedStream() {
        // The query values are percent-encoded; decoded, NAME is "Link FM" and URL is the stream
        // address asserted below.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://share.example/?NAME=Link%20FM&URL=http%3A%2F%2F127.0.0.1%3A9%2Flink.mp3&IMGURL=http%3A%2F%2F127.0.0.1%3A9%2Fl.png&TYPE=x"));
        try (ActivityController<SharedLinkReceiver> c = Robolectric.buildActivity(SharedLinkReceiver.class, view).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            // The receiver finishes as soon as it has handed the stream on.
            assertTrue(c.get().isFinishing());
            StreamItem item = playerStartedFrom(c.get()).getParcelableExtra("PARCELABLE_STREAM_CONTENT");
            assertEquals("Link FM", item.getDisplayName());
            assertEquals("http://127.0.0.1:9/link.mp3", item.getURL());
        }
    }

    @Test
    public void voiceRequestPlaysTheClosestStoredNameOrSaysNoMatch() {
        Robolectric.buildActivity(StreamListMainActivity.class).setup().close();
        StreamContent.AddNewStream(RuntimeEnvironment.getApplication(), "Classic Rock Radio", "http://127.0.0.1:9/rock.mp3", "http://127.0.0.1:9/r.png", null);
        StreamContent.AddNewStream(RuntimeEnvironment.getApplication(), "Smooth Jazz", "http://127.0.0.1:9/jazz.mp3", "http://127.0.0.1:9/j.png", null);
        // "classic rock" is not an exact name; the receiver takes the closest stored one, "Classic
        // Rock Radio" rather than "Smooth Jazz".
        Intent voice = new Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH").putExtra("query", "classic rock");
        try (ActivityController<SharedLinkReceiver> c = Robolectric.buildActivity(SharedLinkReceiver.class, voice).setup()) {
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
            StreamItem item = playerStartedFrom(c.get()).getParcelableExtra("PARCELABLE_STREAM_CONTENT");
            assertEquals("http://127.0.0.1:9/rock.mp3", item.getURL());
        }
        // The same intent is reused with its query replaced; "polka hits" is close to neither
        // stored name.
        voice.putExtra("query", "polka hits");
        try (ActivityController<SharedLinkReceiver> c = Robolectric.buildActivity(SharedLinkReceiver.class, voice).setup()) {
            assertEquals(Activity.RESULT_CANCELED, shadowOf(c.get()).getResultCode());
            assertEquals(c.get().getString(R.string.noMatch), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void emptyVoiceRequestWithNoStreamsFinishes() {
        Robolectric.buildActivity(StreamListMainActivity.class).setup().close();
        // No streams are added in this method, and Robolectric gives each test fresh app data, so
        // the empty query meets an empty list.
        Intent voice = new Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH").putExtra("query", "");
        try (ActivityController<SharedLinkReceiver> c = Robolectric.buildActivity(SharedLinkReceiver.class, voice).setup()) {
            assertTrue(c.get().isFinishing());
            assertEquals(c.get().getString(R.string.empty_query), ShadowToast.getTextOfLatestToast());
        }
    }
}
