package castanalytics;

import android.content.SharedPreferences;

import com.google.android.gms.internal.cast.CastAnalytics;

/** Stand-in for the Cast framework's analytics dictionary listener: keeps the dictionaries read. */
public final class SessionDictionaryListener implements async.SuccessListener {
    public final CastAnalytics analytics;
    public final String packageName;
    public final int mode;
    public final SharedPreferences preferences;
    public Object dictionaries;

    public SessionDictionaryListener(CastAnalytics analytics, String packageName, int mode, SharedPreferences preferences) {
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
