/*
 * Exercises the add screen's typed-entry form end to end. One test fills the name, URL and logo
 * and expects a return to the main fragment with all three in the stored ITEMS. The other stores a
 * name first, then checks that the form blocks an invalid URL first and a duplicate name second,
 * and that the stored stream is left unchanged.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.tellerex.castmyurl.model.StreamContent;

/** The add screen's My URL tab stores a typed stream and returns to the list; a bad URL or a taken name stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class AddStreamTest {
    @Test
    public void myUrlTabStoresTheTypedStream() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            StreamListMainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            // The add button opens the fragment tagged add, whose fields are then reached by id
            // through the activity.
            activity.findViewById(R.id.addStreamButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("add"));
            ((EditText) activity.findViewById(R.id.nameField)).setText("My Station");
            ((EditText) activity.findViewById(R.id.urlField)).setText("http://127.0.0.1:8000/my-station");
            ((EditText) activity.findViewById(R.id.extraField)).setText("http://127.0.0.1:8000/logo.png");
            // Idling the main looper after the click lets the save and the switch back to the main
            // fragment complete.
            activity.findViewById(R.id.addButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("main"));
            String stored = activity.getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).getString("ITEMS", "");
            assertTrue(stored, stored.contains("My Station") && stored.contains("http://127.0.0.1:8000/my-station")
                    && stored.contains("http://127.0.0.1:8000/logo.png"));
        }
    }

    @Test
    public void myUrlTabRefusesAnInvalidUrlAndADuplicateName() throws Exception {
        try (ActivityController<StreamListMainActivity> controller = JobRun.launch()) {
            StreamListMainActivity activity = controller.get();
            // Stored before the form opens, so the name is already taken when the form checks it.
            StreamContent.AddStream(activity, "Taken FM", "http://127.0.0.1:9/taken", "", "");
            JobRun.idle();
            activity.findViewById(R.id.fab2).performClick();
            JobRun.idle();
            EditText name = activity.findViewById(R.id.nameField);
            EditText url = activity.findViewById(R.id.urlField);
            name.setText("Taken FM");
            // Setting the text fires the form's text watcher, so the URL error is present before
            // any click.
            url.setText("not a url");
            assertEquals(activity.getString(R.string.error_invalid_uri), String.valueOf(url.getError()));
            // With both an invalid URL and a taken name, the validation snackbar shows, so errors
            // are checked before duplicates.
            activity.findViewById(R.id.addButton).performClick();
            JobRun.idle();
            assertEquals(activity.getString(R.string.fixvalidationerrors), JobRun.snackbar(activity.getWindow().getDecorView()));
            // Once the URL is valid, the same name now reaches the duplicate check.
            url.setText("http://127.0.0.1:9/other");
            activity.findViewById(R.id.addButton).performClick();
            JobRun.idle();
            assertEquals(activity.getString(R.string.DuplicateName), JobRun.snackbar(activity.getWindow().getDecorView()));
            // The original URL still being stored shows that neither click overwrote the existing
            // stream.
            assertEquals("http://127.0.0.1:9/taken", StreamContent.GetByExactNameStream(activity, "Taken FM").getURL());
        }
    }
}
