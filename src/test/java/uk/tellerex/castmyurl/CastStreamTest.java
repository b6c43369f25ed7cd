/*
 * Drives casting against ReceiverProvider. A receiver named "Living Room" is registered, a stream
 * is added, the route is selected through the app's cast controller, and tapping the stream must
 * send a load of its URL to the receiver and start it playing. The volume bar must then be
 * visible, with its progress set to the receiver volume scaled to 0–100. It must hide once the
 * MediaRouter route is unselected. The main looper is idled after each step because the session
 * and UI updates arrive as posted work.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.ReceiverProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.audio.AppUtil;
import uk.tellerex.castmyurl.model.StreamContent;

/** With a Cast receiver connected, tapping a stream loads its URL on the receiver and the volume bar shows until casting stops. */
@RunWith(RobolectricTestRunner.class)
public class CastStreamTest {
    @Test
    public void tappingAStreamWhileConnectedLoadsItOnTheReceiver() {
        ReceiverProvider.Receiver tv = ReceiverProvider.addReceiver("Living Room");
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class).setup()) {
            StreamListMainActivity activity = controller.get();
            StreamContent.AddNewStream(activity, "Test FM", "http://127.0.0.1:9/test.mp3", "http://127.0.0.1:9/logo.png", null);
            shadowOf(Looper.getMainLooper()).idle();

            // The name differs in case from the one registered above, and the connected check that
            // follows depends on selectRoute still matching it.
            AppUtil.getCastController().selectRoute("living room");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tv.connected);

            // Passes the stored item found by exact name, the same object a tap on its row would
            // hand over.
            activity.onStreamClicked(StreamContent.GetByExactNameStream(activity, "Test FM"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tv.log.toString(), tv.log.contains("load http://127.0.0.1:9/test.mp3"));
            assertTrue(tv.playing);
            ProgressBar volume = activity.findViewById(R.id.volumebar);
            assertEquals(View.VISIBLE, volume.getVisibility());
            // Receiver volume is a fraction scaled by 100 and rounded; for example, 0.5 gives a
            // progress of 50.
            assertEquals(Math.round(tv.volume * 100), volume.getProgress());

            // Stop casting, as the Cast button's dialog does.
            MediaRouter.getInstance(activity).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
            // This idle lets the unselect callback run and hide the volume bar.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, volume.getVisibility());
        }
    }
}
