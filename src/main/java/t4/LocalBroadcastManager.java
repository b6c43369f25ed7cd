package t4;

import android.content.Context;

/** Another name of t4.b_2. */
public class LocalBroadcastManager extends b_2 {
    private LocalBroadcastManager(Context context) {
        super(context);
    }

    public static b_2 getInstance(Context context) {
        return a(context);
    }
}
