/*
 * Checks that stream cards show their logos. Two streams point at images under the MusicInfoServer
 * images path and two have no logo URL but a default-icon name, served through the
 * castmyurl.static.url property. The test adds all four streams and repeatedly lays out the list
 * until the three loadable logos appear as bitmaps. It then checks their sizes and centre colours,
 * checks that the broken one is not a bitmap, and removes the four streams.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import uk.tellerex.castmyurl.model.StreamContent;

import standins.DefaultIconServer;
import standins.MusicInfoServer;

/** A stream's logo is fetched from its URL and shown on its card; a logo-less one shows its default icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardLogoTest {
    /**
     * Base URL of the image server's images path; set once in servers() before any test runs.
     */
    private static String images;

    @BeforeClass
    public static void servers() {
        images = MusicInfoServer.start() + "/images/";
        // The property is set before any activity starts, so whatever reads castmyurl.static.url
        // during the test reaches the default-icon server.
        System.setProperty("castmyurl.static.url", DefaultIconServer.start());
    }

    @Test
    public void cardShowsTheLogoFromItsUrlAndNothingForABrokenOne() throws Exception {
        try (ActivityController<StreamListMainActivity> main = JobRun.launch()) {
            // The first card's logo is requested under large/ and the second's under huge/; the
            // test expects the first to load as a bitmap and the second not to.
            StreamContent.AddStream(main.get(), "Logo FM", "http://127.0.0.1:9/a", images + "large/logo.png", "");
            StreamContent.AddStream(main.get(), "No Logo FM", "http://127.0.0.1:9/b", images + "huge/logo.png", "");
            // With an empty logo URL the card falls back to a default icon picked by the last
            // argument, and the assertions below expect that icon from the default-icon server.
            StreamContent.AddStream(main.get(), "Default Three FM", "http://127.0.0.1:9/c", "", "default-three");
            StreamContent.AddStream(main.get(), "Default Four FM", "http://127.0.0.1:9/d", "", "default-four");
            // The list gets no layout pass of its own here, so each poll measures it and lays it
            // out in a 1000 by 2000 box to create the rows. The wait ends once four rows exist and
            // rows 0, 2 and 3 carry bitmaps, or when JobRun.until runs out of time.
            JobRun.until(() -> {
                RecyclerView list = main.get().findViewById(R.id.list);
                if (list == null) return false;
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                return list.getChildCount() == 4 && logo(list, 0) instanceof BitmapDrawable
                        && logo(list, 2) instanceof BitmapDrawable && logo(list, 3) instanceof BitmapDrawable;
            });
            RecyclerView list = main.get().findViewById(R.id.list);
            Drawable logo = logo(list, 0);
            assertTrue(String.valueOf(logo), logo instanceof BitmapDrawable);
            assertEquals(174, ((BitmapDrawable) logo).getBitmap().getWidth());
            // A logo that fails to load leaves some other background, possibly null, and either
            // passes this check.
            assertTrue(!(logo(list, 1) instanceof BitmapDrawable));
            // Indexes 2 and 3 pick castdefaulticon3 (blue) and castdefaulticon4 (orange), 48 px each.
            Bitmap three = ((BitmapDrawable) logo(list, 2)).getBitmap();
            Bitmap four = ((BitmapDrawable) logo(list, 3)).getBitmap();
            assertEquals(48, three.getWidth());
            assertEquals(Color.rgb(40, 80, 220), three.getPixel(24, 24));
            assertEquals(Color.rgb(240, 150, 20), four.getPixel(24, 24));
            // Removing the streams by name leaves the stored list without the four streams added
            // above.
            StreamContent.RemoveStream(main.get(), "Logo FM");
            StreamContent.RemoveStream(main.get(), "No Logo FM");
            StreamContent.RemoveStream(main.get(), "Default Three FM");
            StreamContent.RemoveStream(main.get(), "Default Four FM");
        }
    }

    /**
     * Reads the background, not the image drawable, of the row's cardView ImageView. getChildAt
     * counts only laid-out rows, so position must be below getChildCount().
     */
    private static Drawable logo(RecyclerView list, int position) {
        return ((ImageView) list.getChildAt(position).findViewById(R.id.cardView)).getBackground();
    }
}
