// Stand-in for FirebaseApp: there is no Firebase project here, so it only keeps the application
// context (initializeApp keeps it for the process; an instance keeps its own).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static Context context;
    public final Context applicationContext;

    public FirebaseApp(Context ctx) {
        applicationContext = ctx.getApplicationContext();
    }

    public static void initializeApp(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public void checkNotDeleted() {
    }

    public boolean isDataCollectionDefaultEnabled() {
        // Always false, where the library defaults to true.
        return false;
    }
}
