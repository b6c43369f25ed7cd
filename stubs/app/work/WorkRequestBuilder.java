// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (Provides the transport runtime.)
package app.work;

import app.provide.ValueProvider;

import transport.EventTransport;

public final class WorkRequestBuilder implements ValueProvider {
    public WorkRequestBuilder(Object scheduler, Object uploader, Object initializer, int kind) {
    }

    @Override
    public Object get() {
        EventTransport.init(null);
        return EventTransport.get();
    }
}
