/*
 * Shows a fixed block of help text built in code, with no layout resource. onCreateView wraps one
 * padded TextView holding HELP in a ScrollView so that long text can scroll. HELP is
 * package-visible, so code in the same package can read the exact text.
 */
package uk.tellerex.castmyurl.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A scrolling page of how-to notes, opened from the Help menu item. */
public final class HelpFragment extends Fragment {
    /**
     * Sections are separated by blank lines; the headings are plain lines with no styling.
     */
    static final String HELP = "Adding streams\n"
            + "Tap + to add a stream by its URL, search the radio directory, pick from the top 100 or from the curated list. "
            + "With no streams yet, the empty screen can add a few default stations.\n\n"
            + "Playing\n"
            + "Tap a stream to play it. Depending on Settings, it plays on this phone, on the connected Cast device, "
            + "or you are asked which. Use the Cast button to pick a device; the volume keys then set the Cast volume.\n\n"
            + "Managing streams\n"
            + "Long-press a card to edit, delete, share or move it. In the list layout, drag a row to move it, "
            + "swipe it left to delete it or right to edit it. Lock the layout in Settings to prevent changes.\n\n"
            + "Dice mode\n"
            + "The dice plays a random stream; press it again to return to the list.\n\n"
            + "Premium\n"
            + "Upgrades raise the number of streams and unlock listening history, import and export, "
            + "track information and automation.";

    public static HelpFragment getInstance(Bundle args) {
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converts 16 dp to pixels for the current screen; at a density of 2.0 this is 32 px, and
        // the int cast drops any fraction.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        TextView text = new TextView(requireContext());
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setText(HELP);
        ScrollView scroll = new ScrollView(requireContext());
        // The TextView is the ScrollView's single child, which is all a ScrollView accepts.
        scroll.addView(text);
        return scroll;
    }
}
