/*
 * Launches the main activity through a launcher intent, as the home screen does, and checks the
 * first-run state: the application's store exists, the selected index is -1, the fragment tagged
 * "empty" is attached and both add buttons are shown. It then draws the window's decor view into
 * an ARGB bitmap and writes it as a PNG. Native graphics mode is what makes the draw and the
 * compress produce real pixels.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host creates MainApplication, then starts the launcher activity. The first screen
 * is left in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void startsAndShowsTheEmptyListWithItsAddButtons() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            // setup() leaves work posted on the main looper, so this idle runs it and any posted
            // fragment transaction is committed before the asserts.
            shadowOf(Looper.getMainLooper()).idle();
            StreamListMainActivity activity = controller.get();
            assertNotNull(MainApplication.appStore);
            assertEquals(-1, MainApplication.appBundle.getInt("ARG_SELECTED_INDEX"));
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("empty"));
            assertTrue(activity.findViewById(R.id.addDefaultsButton).isShown());
            assertTrue(activity.findViewById(R.id.addStreamButton).isShown());
            View screen = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so this relies on setup() having
            // already measured and laid out the decor view.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            // The path is relative to the working directory; if no target directory exists there,
            // the constructor throws FileNotFoundException and the test fails after all its checks
            // have passed.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect here.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
