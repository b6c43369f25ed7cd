/*
 * Shows the network preferences from an XML resource and opens a number-picker dialog for
 * NumberDialogPreference entries, leaving every other preference type to the default dialogs. It
 * also registers itself as a menu provider while its view is resumed. That provider clears
 * whatever the menu holds when it is built and reports every item selection as handled.
 */
package uk.tellerex.castmyurl.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import nl.invissvenska.numberpickerpreference.NumberPickerPreferenceDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nl.invissvenska.numberpickerpreference.NumberDialogPreference;

import uk.tellerex.castmyurl.R;

public final class NetworkSettingsFragment extends PreferenceFragmentCompat implements MenuProvider {
    /**
     * Tag under which the number-picker dialog is added to the parent FragmentManager.
     */
    private static final String DIALOG_FRAGMENT_TAG = "NetworkSettingsFragment";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @Override
    public void onMenuClosed(Menu menu) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Arguments are set only when given, so passing null leaves getArguments() returning null.
         */
        public final NetworkSettingsFragment getInstance(Bundle args) {
            NetworkSettingsFragment networkSettingsFragment = new NetworkSettingsFragment();
            if (args != null) {
                networkSettingsFragment.setArguments(args);
            }
            return networkSettingsFragment;
        }
    }

    @Override
    public void onPrepareMenu(Menu menu) {
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.network_preferences, rootKey);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Adds nothing after clearing, so while this provider is registered the menu is empty at
        // the point it builds.
        menu.clear();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Claims every selection without acting on it.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Registered once the view exists and bound to the view lifecycle, so the provider is
        // removed along with the view and is not added twice when the view is re-created.
        requireActivity.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        // The picker receives the preference's key, min, max, step and units, so the range shown
        // comes from the preference definition.
        if (preference instanceof NumberDialogPreference) {
            NumberPickerPreferenceDialogFragment newInstance = NumberPickerPreferenceDialogFragment.newInstance(((NumberDialogPreference) preference).getKey(), ((NumberDialogPreference) preference).getMin(), ((NumberDialogPreference) preference).getMax(), ((NumberDialogPreference) preference).getStep(), ((NumberDialogPreference) preference).getUnits());
            // The target fragment lets the dialog find this fragment again.
            newInstance.setTargetFragment(this, 0);
            // Shown through the parent FragmentManager, the same manager that holds this fragment.
            newInstance.show(getParentFragmentManager(), DIALOG_FRAGMENT_TAG);
            return;
        }
        // Other preference types fall back to PreferenceFragmentCompat's built-in dialogs.
        super.onDisplayPreferenceDialog(preference);
    }
}
