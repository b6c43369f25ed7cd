/*
 * Sends ACTION_SHOW_SNACKBAR twice through LocalBroadcastManager to the running main activity,
 * first with SNACKBAR_STRING_TEXT and then with SNACKBAR_RESOURCEID_TEXT. After idling, it reads
 * the shown text back from the decor view, so both kinds of extra must end in the same visible
 * message.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** ACTION_SHOW_SNACKBAR shows its text, given as a string or as a resource id. */
@RunWith(RobolectricTestRunner.class)
public class SnackbarBusTest {
    @Test
    public void showsTextAndResourceSnackbars() {
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            LocalBroadcastManager bus = LocalBroadcastManager.getInstance(activity);
            bus.sendBroadcast(new Intent("ACTION_SHOW_SNACKBAR").putExtra("SNACKBAR_STRING_TEXT", "Stream saved"));
            // Local broadcasts are delivered through the main looper, so the snackbar exists only
            // after idling.
            JobRun.idle();
            assertEquals("Stream saved", JobRun.snackbar(activity.getWindow().getDecorView()));
            bus.sendBroadcast(new Intent("ACTION_SHOW_SNACKBAR").putExtra("SNACKBAR_RESOURCEID_TEXT", R.string.NotInFree));
            JobRun.idle();
            // The resource id is resolved with the activity's strings, so the expected text is
            // looked up the same way.
            assertEquals(activity.getString(R.string.NotInFree), JobRun.snackbar(activity.getWindow().getDecorView()));
        }
    }
}
