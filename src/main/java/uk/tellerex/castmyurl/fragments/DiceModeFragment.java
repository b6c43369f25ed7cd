/*
 * Builds its screen in code: a centred vertical column with a large station name and a roll
 * button. Each roll refreshes the stream list and draws one item. It then either shows the item
 * and plays it through the host activity, or shows a message and broadcasts it for a snackbar.
 */
package uk.tellerex.castmyurl.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

/**
 * Dice mode: plays a random stream (never the same one twice in a row) as a tap on it would, and
 * shows its name; "Roll again" picks another. Pressing the dice menu item again returns to the list.
 */
public final class DiceModeFragment extends Fragment {
    private TextView stationName;

    /** The host activity plays the picks; the fragment reaches it through getActivity(). */
    public static DiceModeFragment getInstance(StreamListMainActivity activity) {
        return new DiceModeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converts 24 dp to pixels for the padding; at a density of 2.0 that is 48 px, and the int
        // cast drops any fraction.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        stationName = new TextView(requireContext());
        stationName.setGravity(Gravity.CENTER);
        stationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        root.addView(stationName);
        Button again = new Button(requireContext());
        again.setText("Roll again");
        again.setOnClickListener(view -> roll());
        root.addView(again);
        // Rolls only on first creation; when the fragment is recreated from saved state, no new
        // pick is made or played.
        if (savedInstanceState == null) {
            roll();
        }
        return root;
    }

    private void roll() {
        // GetItems rebuilds the list GetRandomStream draws from.
        StreamContent.GetItems(requireContext());
        StreamItem item = StreamContent.GetRandomStream();
        // A null draw leaves the name area showing the message and broadcasts the same text
        // locally with action ACTION_SHOW_SNACKBAR, then returns before anything is played.
        if (item == null) {
            stationName.setText("Dice mode needs at least two streams");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent().setAction("ACTION_SHOW_SNACKBAR")
                    .putExtra("SNACKBAR_STRING_TEXT", "Dice mode needs at least two streams"));
            return;
        }
        stationName.setText(item.getDisplayName());
        // getActivity is null once the fragment is detached, so the play step is skipped then; the
        // cast throws if the host is not a StreamListMainActivity.
        StreamListMainActivity activity = (StreamListMainActivity) getActivity();
        if (activity != null) {
            activity.onStreamClicked(item);
        }
    }
}
