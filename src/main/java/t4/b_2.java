package t4;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Sends app-local broadcasts through androidx LocalBroadcastManager. */
public class b_2 {
    public final LocalBroadcastManager manager;

    protected b_2(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public boolean c(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
