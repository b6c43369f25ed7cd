// Stand-in for Firebase datatransport's registrar: each factory it makes drops the events sent through it.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

import transport.EventTransport;

public final class TransportRegistrar {
    public static EventTransport.Factory a(ComponentContainer container) {
        return new EventTransport.Factory();
    }

    public static EventTransport.Factory b(ComponentContainer container) {
        return new EventTransport.Factory();
    }

    public static EventTransport.Factory c(ComponentContainer container) {
        return new EventTransport.Factory();
    }
}
