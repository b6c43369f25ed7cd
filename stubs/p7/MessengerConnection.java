// Stand-in for Google Play services' cloud messaging connection: messenger is its Messenger wrapper,
// pending.requests the requests waiting for an answer.
package p7;

public final class MessengerConnection {
    public static final class Pending {
        public final androidx.collection.SimpleArrayMap requests;

        public Pending(androidx.collection.SimpleArrayMap requests) {
            this.requests = requests;
        }
    }

    public final n8.MessengerWrapper messenger;
    public final Pending pending;

    public MessengerConnection(n8.MessengerWrapper messenger, Pending pending) {
        this.messenger = messenger;
        this.pending = pending;
    }
}
