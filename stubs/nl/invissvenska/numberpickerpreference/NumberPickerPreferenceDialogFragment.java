// Stand-in for nl.invissvenska:numberpickerpreference's dialog fragment (library not served):
// shows a NumberPicker over min..max in steps and, on OK, stores the pick in the NumberDialogPreference.
package nl.invissvenska.numberpickerpreference;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.preference.PreferenceDialogFragmentCompat;

public class NumberPickerPreferenceDialogFragment extends PreferenceDialogFragmentCompat {
    private NumberPicker picker;

    public static NumberPickerPreferenceDialogFragment newInstance(String key, int min, int max, int step, String units) {
        NumberPickerPreferenceDialogFragment fragment = new NumberPickerPreferenceDialogFragment();
        fragment.setArguments(args(key, min, max, step, units));
        return fragment;
    }

    public static Bundle args(String key, int min, int max, int step, String units) {
        Bundle b = new Bundle();
        b.putString(ARG_KEY, key);
        b.putInt("min", min);
        b.putInt("max", max);
        b.putInt("step", Math.max(1, step));
        b.putString("units", units);
        return b;
    }

    @Override
    protected View onCreateDialogView(Context context) {
        Bundle b = requireArguments();
        int min = b.getInt("min"), step = b.getInt("step"), count = Math.max(0, (b.getInt("max") - min) / step);
        String units = b.getString("units");
        String[] shown = new String[count + 1];
        for (int i = 0; i <= count; i++) {
            shown[i] = (min + i * step) + (units == null || units.isEmpty() ? "" : " " + units);
        }
        picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(count);
        picker.setDisplayedValues(shown);
        picker.setWrapSelectorWheel(false);
        int value = ((NumberDialogPreference) getPreference()).getValue();
        picker.setValue(Math.max(0, Math.min(count, (value - min) / step)));
        FrameLayout frame = new FrameLayout(context);
        frame.addView(picker, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return frame;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (!positiveResult) return;
        picker.clearFocus();
        Bundle b = requireArguments();
        int value = b.getInt("min") + picker.getValue() * b.getInt("step");
        NumberDialogPreference preference = (NumberDialogPreference) getPreference();
        if (preference.callChangeListener(value)) preference.setValue(value);
    }
}
