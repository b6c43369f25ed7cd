package uk.tellerex.castmyurl;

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


/** J6: the add screen's My URL tab stores a typed stream and returns to the list. */
@RunWith(RobolectricTestRunner.class)
public class J6Test {
    @Test
    public void myUrlTabStoresTheTypedStream() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            StreamListMainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.addStreamButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("add"));
            ((EditText) activity.findViewById(R.id.nameField)).setText("My Station");
            ((EditText) activity.findViewById(R.id.urlField)).setText("http://127.0.0.1:8000/my-station");
            ((EditText) activity.findViewById(R.id.extraField)).setText("http://127.0.0.1:8000/logo.png");
            activity.findViewById(R.id.addButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("main"));
            String stored = activity.getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).getString("ITEMS", "");
            assertTrue(stored, stored.contains("My Station") && stored.contains("http://127.0.0.1:8000/my-station")
                    && stored.contains("http://127.0.0.1:8000/logo.png"));
        }
    }
}
