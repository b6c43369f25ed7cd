/*
 * Shows the automation settings and copies each choice into the activity's private
 * SharedPreferences under its own key. onCreatePreferences inflates the preference XML and stores
 * those preferences in the companion's m_prefs. It then calls populateAutomation, which loads the
 * saved values into the switches and the number picker. It also attaches change listeners that
 * write new values back. The default station and default cast device lists are filled from
 * StreamContent's items and from MediaRouter's cast routes, and each list is hidden when nothing
 * is found. Number-picker preferences open their own dialog fragment, and the screen adds a menu
 * provider that empties the menu while it is resumed.
 */
package uk.tellerex.castmyurl.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.mediarouter.media.MediaRouter
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import com.google.android.gms.cast.CastDevice
import nl.invissvenska.numberpickerpreference.NumberPickerPreferenceDialogFragment as NumberDialogFragment
import logging.AppLog
import nl.invissvenska.numberpickerpreference.NumberDialogPreference
import uk.tellerex.castmyurl.MainApplication
import uk.tellerex.castmyurl.R
import uk.tellerex.castmyurl.model.StreamContent

class AutomationSettingsFragment : PreferenceFragmentCompat(),MenuProvider {

    companion object {
        /**
         * Fragment tag used when the number-picker dialog is shown.
         */
        private const val DIALOG_FRAGMENT_TAG = "AutomationSettingsFragment"

        /**
         * Arguments are attached only when a bundle is given; otherwise they stay unset.
         */
        fun getInstance(bundle: Bundle?): AutomationSettingsFragment {
            val fragment = AutomationSettingsFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
        /**
         * Stored in the companion, so every instance shares it and it outlives any one fragment;
         * it is assigned in onCreatePreferences, and the handlers below throw if they run before
         * that.
         */
        private var m_prefs: SharedPreferences? = null
        /**
         * Saves the switch state as STARTUPTASK with apply(), which writes asynchronously.
         * Returning true lets the switch keep its new state.
         */
        private  fun onEnabledPreferenceChange(newValue: Any): Boolean {
            AppLog.debug(SettingsFragment::class.java.canonicalName,"Automation Enabled Pref:${newValue}")
            m_prefs!!.edit().apply {
                putBoolean("STARTUPTASK",newValue as Boolean)
                apply()
            }
            return true
        }

        /**
         * Called by the list listener and also directly from populateAutomation, so
         * DEFAULTSTATIONNAME is rewritten each time the screen is built.
         */
        private  fun onDefaultStationPreferenceChange(newValue: Any): Boolean {
            AppLog.debug(SettingsFragment::class.java.canonicalName,"New Default Station:${newValue}")
            m_prefs!!.edit().apply {
                putString("DEFAULTSTATIONNAME",newValue as String)
                apply()
            }
            return true
        }

        /**
         * Like the station handler, it is also called during setup with the list's current value.
         */
        private  fun onDefaultCastDevicePreferenceChange(newValue: Any): Boolean {
            AppLog.debug(SettingsFragment::class.java.canonicalName,"New Default Cast Device:${newValue}")
            m_prefs!!.edit().apply {
                putString("DEFAULTCASTDEVICENAME",newValue as String)
                apply()
            }
            return true
        }

        /**
         * Stores the switch value as CASTONLAUNCH; the switch reads this key back with a default
         * of false.
         */
        private  fun onCastOnLaunchPreferenceChange(preference: Preference,newValue: Any): Boolean {
            AppLog.debug(SettingsFragment::class.java.canonicalName,"Cast On Launch Pref:${newValue}")
            m_prefs!!.edit().apply {
                putBoolean("CASTONLAUNCH",newValue as Boolean)
                apply()
            }
            return true
        }

        /**
         * The number picker supplies an Int, stored as CASTSTARTDELAY; populateAutomation reads it
         * back with a default of 1.
         */
        private  fun onCastDelayPreferenceChange(newValue: Any): Boolean {
            AppLog.debug(SettingsFragment::class.java.canonicalName,"Cast Delay Pref:${newValue}")

            m_prefs!!.edit().apply {
                putInt("CASTSTARTDELAY",newValue as Int)
                apply()
            }

            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle: the provider is active only while the fragment is RESUMED
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(this,viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.automation_preferences, rootKey)
        val prefs = this.preferenceScreen
        // Must come before populateAutomation, which reads m_prefs and attaches listeners that
        // write to it.
        Companion.m_prefs = requireActivity().getPreferences(Context.MODE_PRIVATE)
        this.populateAutomation(prefs)

    }

    /**
     * The XML keys, such as "fake_startup", differ from the stored keys, such as "STARTUPTASK".
     * Each widget's state is loaded from m_prefs by hand and saved by its change listener. Each
     * findPreference!! throws if the XML lacks that key.
     */
    private fun populateAutomation(prefs: PreferenceScreen) {


        val enabledPref = prefs.findPreference<SwitchPreferenceCompat>("fake_startup")!!
        enabledPref.isChecked = Companion.m_prefs!!.getBoolean("STARTUPTASK",false)
        enabledPref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onEnabledPreferenceChange(newValue)
        }

        val castOnLaunchPref = prefs.findPreference<SwitchPreferenceCompat>(
            "fake_cast_on_launch")!!
        castOnLaunchPref.isChecked = Companion.m_prefs!!.getBoolean("CASTONLAUNCH",false)
        castOnLaunchPref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onCastOnLaunchPreferenceChange(preference, newValue)
        }
        val castOnLaunchDelayPref = prefs.findPreference<NumberDialogPreference>(
            "fake_cast_delay")!!
        // When no delay has been saved, the picker shows 1.
        castOnLaunchDelayPref.pickedValue = Companion.m_prefs!!.getInt("CASTSTARTDELAY",1)
        castOnLaunchDelayPref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference: Preference, newValue: Any ->
            onCastDelayPreferenceChange(newValue)
        }

        val defaultCastDevicePref = prefs.findPreference<ListPreference>("DEFAULTCASTDEVICE")
        val defaultStationPref = prefs.findPreference<ListPreference>("DEFAULTSTATION")

        val stationEntries: MutableList<String> = mutableListOf()
        // The items' value must be non-null here or !! throws; the display names become the list
        // choices.
        for(stationItem in StreamContent.GetItems(MainApplication.getApplication()).value!!) {
            stationEntries.add(stationItem.displayName)
        }
        if(defaultStationPref != null && !stationEntries.isEmpty()) {
            defaultStationPref.apply {
                // Entries and entry values are both display names, so the stored default station
                // is a display name.
                entries = stationEntries.toTypedArray()
                entryValues = stationEntries.toTypedArray()
                val defaultStation = Companion.m_prefs!!.getString("DEFAULTSTATIONNAME",null)
                // A saved name is restored only if that station still exists; otherwise the list
                // keeps the value it already had.
                if(defaultStation != null && stationEntries.contains(defaultStation   ))
                    defaultStationPref.value = defaultStation
                onDefaultStationPreferenceChange(defaultStationPref.value)
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference: Preference, newValue: Any ->
                    onDefaultStationPreferenceChange(newValue)
                }

            }

        }  else
            defaultStationPref!!.isVisible = false

        // Each route's extras are checked for a CastDevice; routes without one return null and are
        // skipped.
        val routes = MediaRouter.getInstance(MainApplication.getApplication()).routes
        val castDevices = ArrayList<CastDevice>()
        for (route in routes) {
            val device = CastDevice.getFromBundle(route.extras)
            if (device != null) {
                castDevices.add(device)
            }
        }
        val castDeviceNames: MutableList<String> = mutableListOf()
        for(castDevice in castDevices) {
            castDeviceNames.add(castDevice.friendlyName)
        }
        // Unlike the station list, no saved device name is restored here; the list's current value
        // is written straight to DEFAULTCASTDEVICENAME.
        if(defaultCastDevicePref != null && !castDeviceNames.isEmpty()) {
            defaultCastDevicePref.apply {
                entryValues = castDeviceNames.toTypedArray()
                entries = castDeviceNames.toTypedArray()
                onDefaultCastDevicePreferenceChange(defaultCastDevicePref.value)
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference: Preference, newValue: Any ->
                    onDefaultCastDevicePreferenceChange(newValue)
                }
            }

        }
        else
            defaultCastDevicePref!!.isVisible = false



    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // NumberDialogPreference has no default dialog, so a picker is built from its key, range,
        // step and unit text.
        if (preference is NumberDialogPreference) {
            val dialogFragment: DialogFragment = NumberDialogFragment.newInstance(
                preference.key,
                preference.minValue,
                preference.maxValue,
                preference.stepValue,
                preference.unitText
            )
            // The target fragment links the dialog back to this screen so it can deliver the
            // picked value.
            dialogFragment.setTargetFragment(this, 0)
            dialogFragment.show(parentFragmentManager, DIALOG_FRAGMENT_TAG)
        } else {
            // All other preference types use the standard dialog.
            super.onDisplayPreferenceDialog(preference)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Removes whatever items the menu holds when this provider builds it, so the screen shows
        // no options.
        menu.clear()

    }


    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Returning true marks every item selection as handled.
        return true
    }

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onPrepareMenu(menu: Menu) {
    }


}
