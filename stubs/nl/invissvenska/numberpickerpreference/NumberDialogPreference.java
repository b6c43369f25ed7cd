// Stand-in for nl.invissvenska:numberpickerpreference's NumberDialogPreference (library not served):
// a DialogPreference that stores a whole number picked in NumberPickerPreferenceDialogFragment.
package nl.invissvenska.numberpickerpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

public class NumberDialogPreference extends DialogPreference {
    /** min, max, step, units (XML attributes minValue, maxValue, stepValue, unitText) and current value. */
    public int s0 = 0, t0 = 100, u0 = 1, S;
    public String v0 = "";

    public NumberDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i), value = attrs.getAttributeValue(i);
            if (name.equals("unitText")) v0 = value;
            else if (name.equals("minValue")) s0 = attrs.getAttributeIntValue(i, s0);
            else if (name.equals("maxValue")) t0 = attrs.getAttributeIntValue(i, t0);
            else if (name.equals("stepValue")) u0 = Math.max(1, attrs.getAttributeIntValue(i, u0));
        }
        S = s0;
    }

    public int getMin() { return s0; }
    public int getMax() { return t0; }
    public int getStep() { return u0; }
    public String getUnits() { return v0; }
    public int getValue() { return S; }

    /** Stores the number and shows it in the summary. */
    public void setValue(int value) {
        S = value;
        persistInt(value);
        setSummary(value + (v0 == null || v0.isEmpty() ? "" : " " + v0));
        notifyChanged();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, s0);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedInt(defaultValue instanceof Integer ? (Integer) defaultValue : s0));
    }
}
