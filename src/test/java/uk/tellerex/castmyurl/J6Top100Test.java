package uk.tellerex.castmyurl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standins.RadioDirectoryServer;
import uk.tellerex.castmyurl.fragments.AddByTop100Fragment;
import uk.tellerex.castmyurl.model.StreamContent;

/** J6: the add screen's Top 100 tab lists the directory's most played stations first and stores the checked one. */
@RunWith(RobolectricTestRunner.class)
public class J6Top100Test {
    @BeforeClass
    public static void servers() {
        System.setProperty("castmyurl.directory.url", RadioDirectoryServer.start());
    }

    @Before
    public void noStreamsYet() {
        StreamContent.INSTANCE.getStreamItemMap().clear();
    }

    @Test
    public void top100TabStoresTheCheckedStation() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            StreamListMainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.addStreamButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(2, false);
            shadowOf(Looper.getMainLooper()).idle();
            View search = null;
            for (Fragment f : activity.getSupportFragmentManager().findFragmentByTag("add").getChildFragmentManager().getFragments()) {
                if (f instanceof AddByTop100Fragment) {
                    search = f.requireView();
                }
            }
            search.findViewById(R.id.searchstreambutton).performClick();
            RecyclerView list = search.findViewById(R.id.list);
            for (int i = 0; i < 100 && (list.getVisibility() != View.VISIBLE || list.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(list.getChildCount() > 0);
            View row = list.getChildAt(0);
            String name = ((android.widget.TextView) row.findViewById(R.id.stationname)).getText().toString();
            assertTrue(name, name.equals("Lo-Fi Beats"));
            row.findViewById(R.id.resultSelected).performClick();
            search.findViewById(R.id.addedit_stream_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String stored = activity.getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).getString("ITEMS", "");
            assertTrue(stored, stored.contains(name));
        }
    }
}
