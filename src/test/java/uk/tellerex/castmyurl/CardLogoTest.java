package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.tellerex.castmyurl.model.StreamContent;

import standins.MusicInfoServer;

/** Issue 11: a stream's logo is fetched from its URL and shown on its card. */
@RunWith(RobolectricTestRunner.class)
public class CardLogoTest {
    private static String images;

    @BeforeClass
    public static void servers() {
        images = MusicInfoServer.start() + "/images/";
    }

    @Test
    public void cardShowsTheLogoFromItsUrlAndNothingForABrokenOne() throws Exception {
        try (ActivityController<StreamListMainActivity> main = JobRun.launch()) {
            StreamContent.AddStream(main.get(), "Logo FM", "http://127.0.0.1:9/a", images + "large/logo.png", "");
            StreamContent.AddStream(main.get(), "No Logo FM", "http://127.0.0.1:9/b", images + "huge/logo.png", "");
            JobRun.until(() -> {
                RecyclerView list = main.get().findViewById(R.id.list);
                if (list == null) return false;
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                return list.getChildCount() == 2 && logo(list, 0) instanceof BitmapDrawable;
            });
            RecyclerView list = main.get().findViewById(R.id.list);
            Drawable logo = logo(list, 0);
            assertTrue(String.valueOf(logo), logo instanceof BitmapDrawable);
            assertEquals(174, ((BitmapDrawable) logo).getBitmap().getWidth());
            assertTrue(!(logo(list, 1) instanceof BitmapDrawable));
            StreamContent.RemoveStream(main.get(), "Logo FM");
            StreamContent.RemoveStream(main.get(), "No Logo FM");
        }
    }

    private static Drawable logo(RecyclerView list, int position) {
        return ((ImageView) list.getChildAt(position).findViewById(R.id.cardView)).getBackground();
    }
}
