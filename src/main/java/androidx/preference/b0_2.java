package androidx.preference;

/** The default shared preferences' file name (PreferenceManager keeps its getter private). */
public final class b0_2 {
    public static String a(android.content.Context context) {
        return context.getPackageName() + "_preferences";
    }
}
