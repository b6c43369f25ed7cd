/*
 * Exercises the add screen's Search, Top 100 and Curated tabs. The directory URL property points
 * at RadioDirectoryServer and the storage URL property at CuratedListServer, both set once. Each
 * test calls addFirstStation with the tab index, the page's fragment class, an optional query and
 * the page's search and add button ids, which differ on the Curated page. The helper opens the add
 * screen, switches the pager to the tab, searches, waits for results and ticks the first row. It
 * then adds that row and confirms its name reached the saved ITEMS preference.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standins.CuratedListServer;
import standins.RadioDirectoryServer;
import uk.tellerex.castmyurl.fragments.AddByCuratedFragment;
import uk.tellerex.castmyurl.fragments.AddByTop100Fragment;
import uk.tellerex.castmyurl.fragments.AddNewSearchStreamFragment;

/** The add screen's Search, Top 100 and Curated tabs list stations and store the checked one. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTabsTest {
    @BeforeClass
    public static void servers() {
        // These properties are set before any test launches the activity, so every tab's requests
        // reach the local servers.
        System.setProperty("castmyurl.directory.url", RadioDirectoryServer.start());
        System.setProperty("castmyurl.storage.url", CuratedListServer.start());
    }

    @Test
    public void searchTabFindsStationsByName() throws Exception {
        // Tab 1 is the search page; "Jazz" is typed before searching, and the first result's name
        // must contain it.
        String name = addFirstStation(1, AddNewSearchStreamFragment.class, "Jazz", R.id.searchstreambutton, R.id.addedit_stream_button);
        assertTrue(name, name.contains("Jazz"));
    }

    @Test
    public void top100TabListsTheMostPlayedFirst() throws Exception {
        // No query is typed on the Top 100 page; the assertion pins the first row to the station
        // the directory server ranks first.
        assertEquals("Lo-Fi Beats", addFirstStation(2, AddByTop100Fragment.class, null, R.id.searchstreambutton, R.id.addedit_stream_button));
    }

    @Test
    public void curatedTabListsTheCuratedStations() throws Exception {
        // Only checks that the first curated row can be added; the returned name is not compared
        // with anything.
        addFirstStation(3, AddByCuratedFragment.class, null, R.id.searchButton, R.id.addButton);
    }

    /** Opens the tab, searches, checks the first row and adds it; returns its name once it is stored. */
    private static String addFirstStation(int tab, Class<?> fragment, String query, int searchButton, int addButton) throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            StreamListMainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            // The add button brings in the fragment tagged "add" that holds the pager, and the
            // idle lets its transaction commit.
            activity.findViewById(R.id.addStreamButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
            // With smoothScroll set to false the pager switches without animation, and the idle
            // lets it create the page's fragment.
            shadowOf(Looper.getMainLooper()).idle();
            // If no child fragment matches the class, page stays null and the next use of it
            // throws NullPointerException.
            View page = null;
            for (Fragment f : activity.getSupportFragmentManager().findFragmentByTag("add").getChildFragmentManager().getFragments()) {
                // The pager may keep neighbouring pages alive, so the page is chosen by fragment
                // class rather than by position.
                if (fragment.isInstance(f)) {
                    page = f.requireView();
                }
            }
            if (query != null) {
                ((EditText) page.findViewById(R.id.querytext)).setText(query);
            }
            // The search completes off the main thread, so the results show up in the list only
            // later.
            page.findViewById(searchButton).performClick();
            RecyclerView list = page.findViewById(R.id.list);
            // Waits at most 100 rounds of one idle and a 50 ms sleep, about 5 s, for the list to
            // be visible with at least one row.
            for (int i = 0; i < 100 && (list.getVisibility() != View.VISIBLE || list.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(list.getChildCount() > 0);
            View row = list.getChildAt(0);
            String name = ((TextView) row.findViewById(R.id.stationname)).getText().toString();
            // Ticking the row's resultSelected control marks it for the add button pressed next.
            row.findViewById(R.id.resultSelected).performClick();
            page.findViewById(addButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Stored streams live in the "ITEMS" string of the StreamListMainActivity preferences;
            // the empty default makes the contains check fail instead of throwing.
            String stored = activity.getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).getString("ITEMS", "");
            assertTrue(stored, stored.contains(name));
            return name;
        }
    }
}
