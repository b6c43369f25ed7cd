package castanalytics;

import android.content.SharedPreferences;

import com.google.android.gms.internal.cast.w0_2;

/** Stand-in for the Cast framework's analytics dictionary listener (renamed): keeps the dictionaries read. */
public final class SessionDictionaryListener implements async.SuccessListener {
    public final w0_2 analytics;
    public final String packageName;
    public final int mode;
    public final SharedPreferences preferences;
    public Object dictionaries;

    public SessionDictionaryListener(w0_2 analytics, String packageName, int mode, SharedPreferences preferences) {
        this.analytics = analytics;
        this.packageName = packageName;
        this.mode = mode;
        this.preferences = preferences;
    }

    @Override
    public void initCastAnalytics(Object result) {
        dictionaries = result;
    }
}
