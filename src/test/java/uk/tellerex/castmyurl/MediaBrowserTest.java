/*
 * Connects a Media3 MediaBrowser to AudioPlayerService's session and checks the library it offers.
 * The root is not playable and has the id "[rootID]", and with no streams it has one placeholder
 * child. After AddStream, the only child is the stream, with its URL as id and its name as title.
 * The browser's futures complete through main-looper work, so every call goes through await(), and
 * the added stream is removed at the end.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.SessionToken;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.tellerex.castmyurl.model.StreamContent;

/** A media browser (e.g. Android Auto) sees the root folder and the user's streams as its children. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserTest {
    @Test
    public void browserListsThePlaceholderThenTheAddedStream() throws Exception {
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            Context app = controller.get().getApplicationContext();
            MediaBrowser browser = await(new MediaBrowser.Builder(app,
                    new SessionToken(app, new ComponentName(app, AudioPlayerService.class))).buildAsync());
            MediaItem root = await(browser.getLibraryRoot(null)).value;
            assertEquals("[rootID]", root.mediaId);
            assertFalse(root.mediaMetadata.isPlayable);

            // Page 0 with page size 20 asks for the first twenty children; with nothing stored,
            // the answer is one placeholder titled StreamContent.NotConfgiguredTitle.
            ImmutableList<MediaItem> empty = await(browser.getChildren(root.mediaId, 0, 20, null)).value;
            assertEquals(1, empty.size());
            assertEquals(StreamContent.NotConfgiguredTitle, String.valueOf(empty.get(0).mediaMetadata.displayTitle));

            StreamContent.AddStream(app, "Radio One", "http://127.0.0.1:9/one.mp3", "", "");
            ImmutableList<MediaItem> children = await(browser.getChildren(root.mediaId, 0, 20, null)).value;
            // Still one child, because the placeholder is no longer listed once a real stream
            // exists.
            assertEquals(1, children.size());
            assertEquals("Radio One", String.valueOf(children.get(0).mediaMetadata.displayTitle));
            assertEquals("http://127.0.0.1:9/one.mp3", children.get(0).mediaId);
            browser.release();
            StreamContent.RemoveStream(app, "Radio One");
        }
    }

    /**
     * Polls at most 50 times, idling the main looper and sleeping 100 ms each round, so it waits
     * about five seconds at most; if the future is still not done, get() blocks until it is.
     */
    private static <T> T await(ListenableFuture<T> future) throws Exception {
        for (int i = 0; i < 50 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return future.get();
    }
}
