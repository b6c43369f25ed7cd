/*
 * Builds the default preferences file name from the package name; for example, com.example gives
 * com.example_preferences.
 */
package androidx.preference;

/** The default shared preferences' file name (PreferenceManager keeps its getter private). */
public final class PreferenceNames {
    public static String getDefaultSharedPreferencesName(android.content.Context context) {
        return context.getPackageName() + "_preferences";
    }
}
