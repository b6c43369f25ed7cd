// Stand-in for nl.invissvenska:numberpickerpreference's NumberDialogPreference (library not served):
// a DialogPreference that stores a whole number picked in NumberPickerPreferenceDialogFragment.
package nl.invissvenska.numberpickerpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

public class NumberDialogPreference extends DialogPreference {
    /** XML attributes minValue, maxValue, stepValue, unitText, and the current value. */
    public int minValue = 0, maxValue = 100, stepValue = 1, pickedValue;
    public String unitText = "";

    public NumberDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i), value = attrs.getAttributeValue(i);
            if (name.equals("unitText")) unitText = value;
            else if (name.equals("minValue")) minValue = attrs.getAttributeIntValue(i, minValue);
            else if (name.equals("maxValue")) maxValue = attrs.getAttributeIntValue(i, maxValue);
            else if (name.equals("stepValue")) stepValue = Math.max(1, attrs.getAttributeIntValue(i, stepValue));
        }
        pickedValue = minValue;
    }

    public int getMin() { return minValue; }
    public int getMax() { return maxValue; }
    public int getStep() { return stepValue; }
    public String getUnits() { return unitText; }
    public int getValue() { return pickedValue; }

    /** Stores the number and shows it in the summary. */
    public void setValue(int value) {
        pickedValue = value;
        persistInt(value);
        setSummary(value + (unitText == null || unitText.isEmpty() ? "" : " " + unitText));
        notifyChanged();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, minValue);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedInt(defaultValue instanceof Integer ? (Integer) defaultValue : minValue));
    }
}
