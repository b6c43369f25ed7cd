// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public final class AppStorage {
    public static final class BundleSetting {
        public Bundle read() {
            return new Bundle();
        }
    }

    private final Context context;
    public final BundleSetting bundleSetting = new BundleSetting();

    public AppStorage(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
