/*
 * Drives the stream list through a card's popup menu. Three streams are seeded, and after each
 * delete, undo, move and rename, the titles the RecyclerView draws are read back in order and
 * compared. shown() forces a layout pass so the rows exist, and choose() long-presses the matching
 * card and fires the chosen popup item directly. Both helpers read the activity field, so the test
 * sets it before calling either.
 */
package uk.tellerex.castmyurl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** A card's menu deletes a stream (undone from the snackbar) moves one to the front and renames one. */
@RunWith(RobolectricTestRunner.class)
public class ManageStreamsTest {
    /**
     * Null until the test builds the activity; the helpers must not run before that.
     */
    private StreamListMainActivity activity;

    @Before
    public void threeStoredStreams() {
        // Builds one JSON entry per name, with Index equal to its position (Alpha 0, Beta 1, Gamma
        // 2) and a comma before every entry but the first.
        StringBuilder items = new StringBuilder("{");
        String[] names = {"Alpha", "Beta", "Gamma"};
        for (int i = 0; i < names.length; i++) {
            items.append(i == 0 ? "" : ",").append('"').append(names[i]).append("\":{\"URL\":\"http://127.0.0.1:8000/")
                    .append(i).append("\",\"DisplayName\":\"").append(names[i]).append("\",\"LogoURL\":\"\",\"Index\":").append(i).append('}');
        }
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE)
                .edit().putString("ITEMS", items + "}").putInt("COUNT", 3).commit();
    }

    /**
     * Returns the drawn titles joined by spaces in child order, e.g. "Alpha Beta Gamma". A renamed
     * "Alpha Two" adds a space of its own, which the expected strings allow for.
     */
    private String shown() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("main").requireView().findViewById(R.id.list);
        // Robolectric does not lay views out by itself; an exact 1080 by 1920 measure and layout
        // makes the RecyclerView bind a child for every row, so getChildCount covers the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.titleView)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * Uses the children from the last layout pass in shown(); if no title matches, no long press
     * happens and the popup used is whatever was shown last.
     */
    private void choose(String name, int menuId) {
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("main").requireView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.titleView)).getText().toString())) {
                card.performLongClick();
            }
        }
        // The long press is expected to have shown a PopupMenu; its click listener gets the item
        // by id instead of going through the menu UI.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteUndoMoveFirstAndEdit() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<StreamListMainActivity> controller =
                Robolectric.buildActivity(StreamListMainActivity.class, launcher).setup()) {
            activity = controller.get();
            assertEquals("Alpha Beta Gamma", shown());
            choose("Beta", R.id.delete_item);
            assertEquals("Alpha Gamma", shown());
            // The delete left a snackbar whose action brings the stream back; the action view is
            // found by the Material library's id.
            activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            assertEquals("Alpha Beta Gamma", shown());
            choose("Gamma", R.id.move_item_first);
            assertEquals("Gamma Alpha Beta", shown());
            // Edit brings up a form with nameField and addButton in the activity's views; saving
            // the new name keeps the stream in its place.
            choose("Alpha", R.id.edit_item);
            ((android.widget.EditText) activity.findViewById(R.id.nameField)).setText("Alpha Two");
            activity.findViewById(R.id.addButton).performClick();
            assertEquals("Gamma Alpha Two Beta", shown());
            String stored = activity.getSharedPreferences("StreamListMainActivity", Context.MODE_PRIVATE).getString("ITEMS", "");
            // Counting DisplayName keys checks that the rename replaced the entry instead of
            // adding a fourth: a string split on a key that occurs three times gives four pieces,
            // hence minus one. The stored text is the failure message.
            assertEquals(stored, 3, stored.split("DisplayName").length - 1);
        }
    }
}
