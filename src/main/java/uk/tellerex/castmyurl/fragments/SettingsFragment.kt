/*
 * Shows the app's settings screen from an XML resource and wires its entries to actions and to a
 * separate preferences store. onCreatePreferences runs first: it sets the companion-held m_prefs
 * (the activity's private preferences) and m_notFree from the "PaidVersion" argument, and every
 * later handler depends on both. Clicks either start a document picker (import/export, results go
 * to the activity under a request code) or send local broadcasts for the activity to act on.
 * Paid-only features are disabled, or answered with a "not in free" snackbar broadcast, when
 * m_notFree is false.
 */
package uk.tellerex.castmyurl.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import app.cast.support.ExportDefaults
import formats.FileFormat
import logging.AppLog
import nl.invissvenska.numberpickerpreference.NumberDialogPreference
import nl.invissvenska.numberpickerpreference.NumberPickerPreferenceDialogFragment as NumberPickerDialog
import uk.tellerex.castmyurl.R
import uk.tellerex.castmyurl.model.Constants

class SettingsFragment : PreferenceFragmentCompat(), MenuProvider {

      /**
       * Copies the switch's new state into m_prefs under its own key, so the value is readable
       * from the activity's preferences file and not only from wherever the switch itself stores
       * it; returning true lets the switch accept the change.
       */
      private fun onLastFMLookupArtFirstPreferenceChange(newValue: Any?): Boolean {
        AppLog.debug(SettingsFragment::class.java.canonicalName, "LastFM ArtFirst Pref:" + newValue)
        // m_prefs is only set in onCreatePreferences, so this listener must not fire before that
        // has run.
        val edit: SharedPreferences.Editor = m_prefs!!.edit()
        edit.putBoolean("LASTFMLOOKUPARTFIRST", newValue as Boolean)
        edit.apply()
        return true
    }

      /**
       * Mirrors the main LastFM switch into m_prefs under "LASTFMLOOKUP", the key configureLastFM
       * reads back to set the switch's checked state next time the screen is built.
       */
      private fun onLastFMLookupPreferenceChange(newValue: Any?): Boolean {
        AppLog.debug(SettingsFragment::class.java.canonicalName, "LastFM Lookup Enabled Pref:" + newValue)
        val edit: SharedPreferences.Editor = m_prefs!!.edit()
        edit.putBoolean("LASTFMLOOKUP", newValue as Boolean)
        edit.apply()
        return true
    }

    /**
     * Either missing switch is skipped, so the XML may omit one without a crash.
     */
    private fun configureLastFM(ps: PreferenceScreen) {
        val toggleLastFM =
            (ps.findPreference("fake_lastfmlookup") as SwitchPreferenceCompat?)
        val toggleLastFMArtFirst =
            (ps.findPreference("fake_lastfmlookup_artfirst") as SwitchPreferenceCompat?)

        if (m_notFree) {
            if (toggleLastFM != null) {
                toggleLastFM.isEnabled = true
                // Lookup defaults to on (true) while art-first below defaults to off (false) when
                // nothing is stored yet.
                val lastFMLookupEnabled = m_prefs!!.getBoolean("LASTFMLOOKUP", true)
                toggleLastFM.isChecked = lastFMLookupEnabled
                toggleLastFM.onPreferenceChangeListener =
                    Preference.OnPreferenceChangeListener { pref, newValue ->
                        onLastFMLookupPreferenceChange(
                            newValue
                        )
                    }
            }
            if (toggleLastFMArtFirst != null) {
                toggleLastFMArtFirst.isEnabled = true
                val lastFMArtFirstEnabled = m_prefs!!.getBoolean("LASTFMLOOKUPARTFIRST", false)
                toggleLastFMArtFirst.isChecked = lastFMArtFirstEnabled
                toggleLastFMArtFirst.onPreferenceChangeListener =
                    Preference.OnPreferenceChangeListener { pref, newValue ->
                        onLastFMLookupArtFirstPreferenceChange(
                            newValue
                        )
                    }
            }
        } else {
            if (toggleLastFM != null) {
                toggleLastFM.isEnabled = false
            }
            if (toggleLastFMArtFirst != null) {
                toggleLastFMArtFirst.isEnabled = false
            }
        }
    }

    /**
     * Greys out the whole automation category in the free build, which disables everything under
     * it.
     */
    private fun populateAutomation(ps: PreferenceScreen) {
        val prefsAutomation = ps.findPreference<Preference>("AUTOMATION_CAT")
        if (prefsAutomation != null) {
            prefsAutomation.isEnabled = m_notFree
        }

    }

    /**
     * Defaults to false, so a fragment created without arguments behaves as the free build.
     */
    var m_notFree = false

     /**
      * Asks the system to create a new document for export; the file itself is written elsewhere
      * once the activity receives the resulting URI.
      */
     fun Export(fileFormat: FileFormat) {
        if (m_notFree) {
            val activity = requireActivity()
            // The format is stored before the picker opens, so it is still held in ExportDefaults
            // when the result comes back to the activity.
            ExportDefaults.defaultFormat = fileFormat
            // Only a starting hint for the picker's location; the user can choose any folder.
            val pickerInitialUri = MediaStore.Files.getContentUri("external")
            val exportIntent: Intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            exportIntent.addCategory(Intent.CATEGORY_OPENABLE)
            if (ExportDefaults.defaultFormat == FileFormat.CASTRADIO_JSON) {
                exportIntent.setType("application/json")
                val extras = Bundle()
                extras.putString(Intent.EXTRA_TITLE, "castmyurl_streams.json")
                exportIntent.putExtras(extras)
            } else if (ExportDefaults.defaultFormat == FileFormat.M3U)
            {
                exportIntent.setType("application/x-mpegURL")
                val extras = Bundle()
                extras.putString(Intent.EXTRA_TITLE, "castmyurl_streams")
                exportIntent.putExtras(extras)
            }

            exportIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
            // The activity gets the result under CREATE_EXPORT_FILE, which keeps it apart from
            // import's READ_IMPORT_FILE.
            activity.startActivityForResult(exportIntent, Constants.CREATE_EXPORT_FILE)
        } else {
            // Instead of opening a picker, free users get a broadcast asking for a snackbar with
            // the NotInFree text; nothing is sent if the fragment is detached and context is null.
            val intent = Intent().setAction("ACTION_SHOW_SNACKBAR")
                .putExtra("SNACKBAR_RESOURCEID_TEXT", R.string.NotInFree)
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        }
    }

     /**
      * Opens the system picker for an existing JSON file; as with export, the activity handles the
      * chosen URI.
      */
     fun Import() {
        if (m_notFree) {
            val activity = requireActivity()


            val pickerInitialUri = MediaStore.Files.getContentUri("external")
            val importIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            importIntent.addCategory(Intent.CATEGORY_OPENABLE)
            // Requests persistable read access so the URI can stay usable after this picker result
            // is handled.
            importIntent.flags = (Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            importIntent.setType("application/json")
            importIntent.putExtra(Intent.EXTRA_TITLE, "castmyurl_streams.json")
            importIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
            importIntent.type = "application/json"
            activity.startActivityForResult(importIntent, Constants.READ_IMPORT_FILE)
        } else {
            val intent = Intent().setAction("ACTION_SHOW_SNACKBAR")
                .putExtra("SNACKBAR_RESOURCEID_TEXT", R.string.NotInFree)
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        }
    }

    /**
     * newValue is the list entry's string value, e.g. "2" becomes Int 2 under "CLICKBEHAVIOUR",
     * which onCreatePreferences reads back to select the list entry.
     */
    private fun onPlayPreferenceChange(newValue: Any): Boolean {
        val edit = m_prefs!!.edit()
        edit.putInt("CLICKBEHAVIOUR", newValue.toString().toInt())
        edit.apply()
        return true
    }

    override fun onMenuClosed(menu: Menu) {
    }

    /**
     * Clearing the menu removes the host's items while this screen's view is resumed.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()

    }

    override  fun onPrepareMenu(menu: Menu) {
    }

    /**
     * Reports every item as handled, which stops other providers from receiving it.
     */
    override  fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return true
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuHost: MenuHost = requireActivity()
        // Tied to the view lifecycle and RESUMED, so the provider is added only while the view is
        // resumed and removed when the view is destroyed.
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load the preferences from an XML resource
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        val arguments = arguments
        m_prefs = requireActivity().getPreferences(Context.MODE_PRIVATE)
        // m_notFree must be set here, before configureLastFM and populateAutomation run at the end
        // of this method.
        m_notFree = arguments != null && arguments.getBoolean("PaidVersion")

        val screen: PreferenceScreen = this@SettingsFragment.preferenceScreen
        val importJSON = screen.findPreference<Preference>("import")

        importJSON?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener { p ->
                Import()
                // Returning false leaves the click unconsumed, so the preference's default click
                // handling still runs.
                false
            }

        val exportJSON = screen.findPreference<Preference>("export")
        exportJSON?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener { p ->
                Export(FileFormat.CASTRADIO_JSON)
                false
            }

        val exportM3U = screen.findPreference<Preference>("export_playlist")
        exportM3U?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener { pref ->
                Export(FileFormat.M3U)
                false
            }

        val toggleTheme = (screen.findPreference("THEME") as SwitchPreferenceCompat?)

        // On API 29 and above the theme switch is hidden, though its listener below is still
        // attached.
        if (Build.VERSION.SDK_INT >= 29 && toggleTheme != null) {

            toggleTheme.isVisible = false
        }
        if (toggleTheme != null) {
            // The switch toggles through default handling because the listener returns false; the
            // broadcast asks the activity to apply the theme change.
            toggleTheme.onPreferenceClickListener =
                Preference.OnPreferenceClickListener { p ->
                    val intent = Intent().setAction("ACTION_TOGGLE_THEME")
                    context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                    false
                }
        }

        val disableFullscreenTop = screen.findPreference<Preference>("DISABLEFULLSCREENTOP")
        if (disableFullscreenTop != null) {
            // Below API 34 the top-fullscreen option is disabled and has no listener; the bottom
            // option below has no such check.
            if (Build.VERSION.SDK_INT >= 34) {
                disableFullscreenTop.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener { p ->
                        val intent = Intent().setAction("ACTION_REFESHUI")
                        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                        false
                    }
            } else {
                disableFullscreenTop.isEnabled = false
            }
        }

        val disableFullscreenBottom = screen.findPreference<Preference>("DISABLEFULLSCREENBOTTOM")
        if (disableFullscreenBottom != null) {
            disableFullscreenBottom.onPreferenceClickListener =
                Preference.OnPreferenceClickListener { p ->
                    val intent = Intent().setAction("ACTION_REFESHUI")
                    context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                    false
                }
        }


        val prefsClickAction = (screen.findPreference("PREFSCLICKBEHAVIOUR") as ListPreference?)

        // m_prefs was just assigned, so this is only null if getPreferences returned null; any
        // value other than 1 or 2 (including null) selects "0".
        val clickBehaviour = m_prefs?.getInt("CLICKBEHAVIOUR", 0)
        if (clickBehaviour == 1) {
            prefsClickAction?.value = "1"
        } else if (clickBehaviour == 2) {
            prefsClickAction?.value = "2"
        } else {
            prefsClickAction?.value = "0"
        }
        prefsClickAction?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { pref, newValue ->
                onPlayPreferenceChange(
                    newValue
                )
            }

        // Both calls read m_notFree, so they must stay after it is set above.
        configureLastFM(screen)
        populateAutomation(screen)
    }

    companion object {

        /**
         * Tag for the number picker dialog added to parentFragmentManager.
         */
        private const val DIALOG_FRAGMENT_TAG = "CustomPreferenceDialog"

        /**
         * Held in the companion, so it is shared by every instance of this fragment and keeps the
         * last assigned value.
         */
        private var m_prefs: SharedPreferences? = null

        /**
         * With null args no arguments are set, which makes m_notFree false.
         */
        fun getInstance(args: Bundle?): SettingsFragment {
            val fragment = SettingsFragment()
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        }

        // Click entry points for SettingsPreferenceListener (kinds 0 to 5): the same work as the
        // click listeners set in onCreatePreferences, and like them they leave the click unconsumed.
        @JvmStatic fun onImportClick(f: SettingsFragment, p: Preference): Boolean { f.Import(); return false }
        @JvmStatic fun onExportJsonClick(f: SettingsFragment, p: Preference): Boolean { f.Export(FileFormat.CASTRADIO_JSON); return false }
        @JvmStatic fun onExportM3uClick(f: SettingsFragment, p: Preference): Boolean { f.Export(FileFormat.M3U); return false }
        @JvmStatic fun onThemeClick(f: SettingsFragment, p: Preference) = f.sendAction("ACTION_TOGGLE_THEME")
        @JvmStatic fun onDisableFullscreenTopClick(f: SettingsFragment, p: Preference) = f.sendAction("ACTION_REFESHUI")
        @JvmStatic fun onDisableFullscreenBottomClick(f: SettingsFragment, p: Preference) = f.sendAction("ACTION_REFESHUI")

        /**
         * Broadcasts a bare action if attached, and returns false so the click is not consumed,
         * matching the listeners in onCreatePreferences.
         */
        private fun SettingsFragment.sendAction(action: String): Boolean {
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent().setAction(action)) }
            return false
        }
     }

     /**
      * NumberDialogPreference needs its own dialog, because the default handler in the superclass
      * does not know this preference type.
      */
     override fun onDisplayPreferenceDialog(preference: Preference) {
        // Try if the preference is one of our custom Preferences
        val dialogFragment: NumberPickerDialog
        if (preference is NumberDialogPreference) {

            // Create the number picker dialog for the key of the related Preference
            dialogFragment= NumberPickerDialog.newInstance(preference.getKey(),
                preference.minValue,
                preference.maxValue,
                preference.stepValue,
                preference.unitText)

            // The target fragment lets the dialog find this fragment and the preference it edits
            // when it returns a value.
            dialogFragment.setTargetFragment(this, 0)
                dialogFragment.show(parentFragmentManager, DIALOG_FRAGMENT_TAG)
            return
        }

        // Could not be handled here. Pass up to super.
        super.onDisplayPreferenceDialog(preference)
    }

}
