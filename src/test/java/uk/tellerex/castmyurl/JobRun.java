package uk.tellerex.castmyurl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.session.MediaSession;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import uk.tellerex.castmyurl.model.StreamContent;
import org.robolectric.android.controller.ActivityController;

/** Starts the main activity as the launcher does and waits for the app's posted and background work. */
final class JobRun {
    private JobRun() {
    }

    /**
     * media3 keeps every live session in a static map, and Robolectric never destroys the playback
     * service a test's application bound, so an earlier test's session would clash with this one's.
     * The stream list is static too, and a new process would start with it empty.
     */
    static void freshProcess() {
        try {
            Field map = MediaSession.class.getDeclaredField("SESSION_ID_TO_SESSION_MAP");
            map.setAccessible(true);
            ((Map<?, ?>) map.get(null)).clear();
            StreamContent.INSTANCE.getStreamItemMap().clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static ActivityController<StreamListMainActivity> launch() {
        ea.b_2.clearPurchasesForTest();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<StreamListMainActivity> c = Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup();
        idle();
        return c;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs posted work until done() holds, for at most 5 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        idle();
    }

    /** The text of the snackbar on screen, or null. */
    static String snackbar(View root) {
        if (root instanceof TextView && root.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) root).getText().toString();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = snackbar(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
