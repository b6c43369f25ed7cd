/*
 * Routes preference clicks to one of six static SettingsFragment handlers chosen by the kind fixed
 * at construction, so one listener class serves import, both exports, theme and the two fullscreen
 * toggles.
 */
package uk.tellerex.castmyurl.fragments;

import androidx.preference.Preference;

public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment settingsFragment;
    public final int kind;

    public SettingsPreferenceListener(SettingsFragment fragment, int kind) {
        this.settingsFragment = fragment;
        this.kind = kind;
    }
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Kinds 0 to 4 map one to one; 5 and any other value, negatives included, reach the bottom
        // fullscreen handler. The handler's boolean becomes the click result.
        switch(kind) {
            case 0:
                return SettingsFragment.onImportClick(settingsFragment, preference);
            case 1:
                return SettingsFragment.onExportJsonClick(settingsFragment, preference);
            case 2:
                return SettingsFragment.onExportM3uClick(settingsFragment, preference);
            case 3:
                return SettingsFragment.onThemeClick(settingsFragment, preference);
            case 4:
                return SettingsFragment.onDisableFullscreenTopClick(settingsFragment, preference);
            default:
                return SettingsFragment.onDisableFullscreenBottomClick(settingsFragment, preference);
        }
    }
}
