package broadcast;

import android.content.Context;
import android.content.Intent;

/** Sends app-local broadcasts (t4.b_2 under other member names). */
public class BroadcastSender extends t4.b_2 {
    private BroadcastSender(Context context) {
        super(context);
    }

    public static BroadcastSender forContext(Context context) {
        return new BroadcastSender(context);
    }

    public boolean send(Intent intent) {
        return c(intent);
    }
}
