// Stand-in for FirebaseCrashlytics: a holds the core that takes log lines.
package oe;

import se.p_2;

public final class b_2 {
    private static final b_2 instance = new b_2();
    public final p_2 a = new p_2();

    /**
     * This always returns one fixed instance, while FirebaseCrashlytics.getInstance() needs an
     * initialized default FirebaseApp.
     */
    public static b_2 a() {
        return instance;
    }
}
