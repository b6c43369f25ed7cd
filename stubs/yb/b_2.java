// Stand-in for Google Play services' object wrapper (IObjectWrapper, obfuscated name): wraps a binder.
package yb;

import android.os.IBinder;

public final class b_2 {
    public final IBinder binder;

    private b_2(IBinder binder) {
        this.binder = binder;
    }

    public static b_2 u2(IBinder binder) {
        return binder == null ? null : new b_2(binder);
    }
}
