// Stand-in for Firebase Messaging's broadcast processor: hands a push intent to this app's messaging service.
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class IntentProcessor {
    private final Context context;

    public IntentProcessor(Context context) {
        this.context = context;
    }

    public ComponentName process(Intent intent) {
        Intent push = new Intent(intent).setAction(FirebaseMessagingService.ACTION).setPackage(context.getPackageName());
        push.setComponent(null);
        return context.startService(push);
    }
}
