/*
 * Holds the messenger through which calls reach a connected browser; it is fixed at construction.
 */
package callbacks;

import android.os.Messenger;

/** A browser's callbacks through its messenger (media-compat ServiceCallbacksCompat). */
public class MessengerCallbacks {
    public final Messenger messenger;

    public MessengerCallbacks(Messenger messenger) {
        this.messenger = messenger;
    }
}
