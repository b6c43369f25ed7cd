/*
 * Launches the activity with the add-stream action and a parcelled StreamItem, then plays the
 * user's part. It reads the confirmation dialog and presses the positive button. It then checks
 * that the activity finishes and that the stream is stored in preferences and can be found by
 * name.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

/** Another app asks to add a stream; the user confirms and the stream is stored. */
@RunWith(RobolectricTestRunner.class)
public class AddStreamIntentTest {
    @Test
    public void confirmingTheRequestStoresTheStream() {
        // The offered item has index -1 and a null uid; afterwards the test checks only its URL,
        // name and logo.
        StreamItem offered = new StreamItem("http://127.0.0.1:9/jazz.mp3", "Jazz Cafe", "http://127.0.0.1:9/jazz.png", -1, null);
        Intent add = new Intent("uk.tellerex.castmyurl.TaskerIntentReceiver.ADD_STREAM")
                .putExtra("PARCELABLE_STREAM_CONTENT", offered);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, add).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            StreamListMainActivity activity = controller.get();
            // The latest dialog is the confirmation, and its message must end with the offered
            // name.
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            TextView message = dialog.findViewById(android.R.id.message);
            assertTrue(message.getText().toString().endsWith("list: Jazz Cafe"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling after the click runs any main-looper work the click queued before the checks.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
            // Mode 0 is Context.MODE_PRIVATE, the same file the other tests read.
            String stored = activity.getSharedPreferences("StreamListMainActivity", 0).getString("ITEMS", "");
            assertTrue(stored, stored.contains("http://127.0.0.1:9/jazz.mp3"));
            assertEquals("http://127.0.0.1:9/jazz.png", StreamContent.GetByExactNameStream(activity, "Jazz Cafe").getLogoURL());
        }
    }
}
