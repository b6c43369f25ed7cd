// Stand-in for Firebase datatransport's registrar: each factory it makes drops the events sent through it.
package com.google.firebase.datatransport;

import transport.EventTransport;

public final class TransportRegistrar {
    public static EventTransport.Factory a(h5.f_2 container) {
        return new EventTransport.Factory();
    }

    public static EventTransport.Factory b(h5.f_2 container) {
        return new EventTransport.Factory();
    }

    public static EventTransport.Factory c(h5.f_2 container) {
        return new EventTransport.Factory();
    }
}
