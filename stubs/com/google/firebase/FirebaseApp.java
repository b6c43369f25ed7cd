// Stand-in for Firebase's start-up initialiser (FirebaseApp.initializeApp): there is no
// Firebase project here, so it only keeps the application context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static Context context;

    public static void initializeApp(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
