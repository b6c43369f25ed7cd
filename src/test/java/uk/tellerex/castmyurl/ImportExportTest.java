/*
 * Tests the settings screen's import and export preferences. settings opens the preferences
 * fragment from the drawer. pick taps a preference, checks the document-picker action it launches
 * and returns a URI as the picker's result. A free user who taps import gets the NotInFree
 * snackbar. A premium user exports two streams into a captured stream, gets an error for an
 * unknown version and for a corrupt file, and imports the export back to two streams. A last test
 * reads a file through a channel-backed stream whose available() is 0.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceFragmentCompat;

import app.cast.support.CastUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import uk.tellerex.castmyurl.model.StreamContent;

/** Import and export are premium; an exported JSON v3 file imports back. */
@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {
    /**
     * Each call opens the preferences from the drawer again and returns the fragment tagged
     * "settings", or null if it is not shown.
     */
    private static PreferenceFragmentCompat settings(StreamListMainActivity activity) {
        JobRun.idle();
        shadowOf(activity).clickMenuItem(R.id.nav_preferences);
        JobRun.idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag("settings");
    }

    /** Clicks the preference and answers the document picker it opens with file. */
    private static void pick(StreamListMainActivity activity, PreferenceFragmentCompat settings, String key, String action, Uri file) {
        settings.findPreference(key).performClick();
        // Robolectric records the picker launch instead of showing it, and the recorded intent is
        // passed to receiveResult so the result reaches that same request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, picker.intent.getAction());
        // RESULT_OK with the file as data, as if the user had chosen that document.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        JobRun.idle();
    }

    @Test
    public void freeUserIsRefused() {
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            // Tapped with no purchase recorded, the import preference is expected to show the
            // NotInFree snackbar instead of opening a picker.
            settings(activity).findPreference("import").performClick();
            JobRun.idle();
            assertEquals(activity.getString(R.string.NotInFree), JobRun.snackbar(activity.getWindow().getDecorView()));
        }
    }

    @Test
    public void exportedStreamsImportBack() throws Exception {
        ea.b_2.clearPurchasesForTest();
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            ea.b_2.recordPurchaseForTest("premium", "GPA.0000-test");
            c.pause().resume();
            // The wait polls CastUtils.isPremiumUser for at most about 5 s after the pause and
            // resume cycle.
            JobRun.until(CastUtils::isPremiumUser);
            StreamContent.AddNewStream(activity, "Alpha", "http://127.0.0.1:1/alpha", "", null);
            StreamContent.AddNewStream(activity, "Beta", "http://127.0.0.1:1/beta", "", null);
            JobRun.idle();
            PreferenceFragmentCompat settings = settings(activity);
            Uri file = Uri.parse("content://documents.test/castmyurl_streams.json");
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            // Whatever the app writes to this URI ends up in written, so the JSON can be checked
            // without a real file.
            shadowOf(activity.getContentResolver()).registerOutputStream(file, written);
            pick(activity, settings, "export", Intent.ACTION_CREATE_DOCUMENT, file);
            // The export must be version "3" and keep the order in which streams were added, so
            // Beta is at index 1.
            JSONObject json = new JSONObject(written.toString(StandardCharsets.UTF_8.name()));
            assertEquals("3", json.getString("Version"));
            assertEquals("Beta", json.getJSONArray("Streams").getJSONObject(1).getString("Name"));

            // With both streams removed, the final count of 2 can only come from the import.
            StreamContent.RemoveStream(activity, "Alpha");
            StreamContent.RemoveStream(activity, "Beta");
            settings = settings(activity);
            Uri bad = Uri.parse("content://documents.test/other.json");
            // A JSON file with an unknown version and no streams, which must give
            // unknown_version_error.
            shadowOf(activity.getContentResolver()).registerInputStream(bad, new ByteArrayInputStream("{\"Version\":\"9\",\"Streams\":[]}".getBytes(StandardCharsets.UTF_8)));
            pick(activity, settings, "import", Intent.ACTION_OPEN_DOCUMENT, bad);
            assertEquals(activity.getString(R.string.unknown_version_error), JobRun.snackbar(activity.getWindow().getDecorView()));
            // Registering the same URI again replaces its content; text that is not JSON must give
            // file_corruption_error.
            shadowOf(activity.getContentResolver()).registerInputStream(bad, new ByteArrayInputStream("Name,URL".getBytes(StandardCharsets.UTF_8)));
            pick(activity, settings, "import", Intent.ACTION_OPEN_DOCUMENT, bad);
            assertEquals(activity.getString(R.string.file_corruption_error), JobRun.snackbar(activity.getWindow().getDecorView()));
            // The captured export bytes are served under the export's URI for the import that must
            // succeed.
            shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(written.toByteArray()));
            settings = settings(activity);
            pick(activity, settings, "import", Intent.ACTION_OPEN_DOCUMENT, file);
            // The number in the message is the count of streams read from the file, here the two
            // exported above.
            assertEquals("Imported 2 items", JobRun.snackbar(activity.getWindow().getDecorView()));
            assertEquals(2, StreamContent.getItemCount());
            assertTrue(StreamContent.GetByExactNameStream(activity, "Beta") != null);

        }
    }

    @Test
    public void importReadsAFileWhoseStreamReportsNoSize() throws Exception {
        try (ActivityController<StreamListMainActivity> c = JobRun.launch()) {
            StreamListMainActivity activity = c.get();
            ea.b_2.recordPurchaseForTest("premium", "GPA.0000-test2");
            c.pause().resume();
            JobRun.until(CastUtils::isPremiumUser);
            Uri file = Uri.parse("content://documents.test/piped.json");
            // A version 3 file with one stream, Gamma, using the Version and Streams layout that
            // the export check above reads.
            byte[] json = "{\"Version\":\"3\",\"Streams\":[{\"Name\":\"Gamma\",\"StreamURL\":\"http://127.0.0.1:1/gamma\",\"LogoURL\":\"\",\"Index\":0,\"GUID\":\"\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            // A pipe from a document provider, whose available() is 0
            shadowOf(activity.getContentResolver()).registerInputStream(file,
                    Channels.newInputStream(Channels.newChannel(new ByteArrayInputStream(json))));
            // "Imported 1 items" shows the whole file was read even though its stream reports
            // nothing available.
            pick(activity, settings(activity), "import", Intent.ACTION_OPEN_DOCUMENT, file);
            assertEquals("Imported 1 items", JobRun.snackbar(activity.getWindow().getDecorView()));
            assertTrue(StreamContent.GetByExactNameStream(activity, "Gamma") != null);
        }
    }
}
