// Stand-in for Firebase datatransport: events handed to it are dropped (nothing is uploaded).
package transport;

import android.content.Context;

import encoding.PayloadEncoding;

public final class EventTransport {
    public static final class Transport {
        public final String name;

        Transport(String name) {
            this.name = name;
        }

        // Schedules an event for upload: dropped.
        public void m(Object event, Object callback) {
        }
    }

    public static final class Factory {
        /**
         * The encoding and transformer are ignored here, whereas the real transport factory keeps
         * them to turn events into upload payloads.
         */
        public Transport transportFor(String name, PayloadEncoding encoding, Object transformer) {
            return new Transport(name);
        }
    }

    private static EventTransport instance;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new EventTransport();
        }
    }

    public static synchronized EventTransport get() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory factoryFor(Object destination) {
        return new Factory();
    }
}
