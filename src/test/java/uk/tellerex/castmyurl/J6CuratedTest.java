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

import standins.CuratedListServer;
import uk.tellerex.castmyurl.fragments.AddByCuratedFragment;
import uk.tellerex.castmyurl.model.StreamContent;

/** J6: the add screen's Curated tab lists the curated stations and stores the checked one. */
@RunWith(RobolectricTestRunner.class)
public class J6CuratedTest {
    @BeforeClass
    public static void servers() {
        System.setProperty("castmyurl.storage.url", CuratedListServer.start());
    }

    @Before
    public void noStreamsYet() {
        StreamContent.INSTANCE.getStreamItemMap().clear();
    }

    @Test
    public void curatedTabStoresTheCheckedStation() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            StreamListMainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.addStreamButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(3, false);
            shadowOf(Looper.getMainLooper()).idle();
            View search = null;
            for (Fragment f : activity.getSupportFragmentManager().findFragmentByTag("add").getChildFragmentManager().getFragments()) {
                if (f instanceof AddByCuratedFragment) {
                    search = f.requireView();
                }
            }
            search.findViewById(R.id.searchButton).performClick();
            RecyclerView list = search.findViewById(R.id.list);
            for (int i = 0; i < 100 && (list.getVisibility() != View.VISIBLE || list.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(list.getChildCount() > 0);
            View row = list.getChildAt(0);
            String name = ((android.widget.TextView) row.findViewById(R.id.stationname)).getText().toString();
            row.findViewById(R.id.resultSelected).performClick();
            search.findViewById(R.id.addButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String stored = activity.getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).getString("ITEMS", "");
            assertTrue(stored, stored.contains(name));
        }
    }
}
