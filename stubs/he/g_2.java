// Stand-in for Firebase's start-up initialiser (FirebaseApp.initializeApp, obfuscated name): there is no
// Firebase project here, so it only keeps the application context.
package he;

import android.content.Context;

public final class g_2 {
    public static Context context;

    public static void f(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
