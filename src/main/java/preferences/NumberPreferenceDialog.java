package preferences;

import nl.invissvenska.numberpickerpreference.NumberPickerPreferenceDialogFragment;

/** The number picker preference's dialog under the name NetworkSettingsFragment uses. */
public class NumberPreferenceDialog extends NumberPickerPreferenceDialogFragment {
    public static NumberPreferenceDialog newInstance(String key, int min, int max, int step, String units) {
        NumberPreferenceDialog fragment = new NumberPreferenceDialog();
        fragment.setArguments(args(key, min, max, step, units));
        return fragment;
    }
}
