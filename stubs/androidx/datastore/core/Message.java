// Stand-in for androidx.datastore's Message (not served here), used only by Firebase Sessions.
package androidx.datastore.core;

public abstract class Message {
    // A pending update: ack is completed with its outcome.
    public static final class Update {
        public final kotlinx.coroutines.CompletableDeferred ack;

        public Update(kotlinx.coroutines.CompletableDeferred ack) {
            this.ack = ack;
        }
    }
}
