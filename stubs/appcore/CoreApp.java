// Stand-in for FirebaseApp (renamed): no Firebase project here; it keeps the application context.
package appcore;

import android.content.Context;

public final class CoreApp {
    public final Context applicationContext;

    public CoreApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public void checkNotDeleted() {
    }

    public boolean isDataCollectionDefaultEnabled() {
        return false;
    }
}
