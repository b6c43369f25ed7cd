// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (Provides the event store: its schema and package name; it keeps no events.)
package app.inject;

import app.provide.ValueProvider;

public final class CombinedProvider implements ValueProvider {
    public static final class EventStore {
        public final Object schema;
        public final Object packageName;

        EventStore(Object schema, Object packageName) {
            this.schema = schema;
            this.packageName = packageName;
        }
    }

    public final ValueProvider schema;
    public final ValueProvider packageName;

    public CombinedProvider(ValueProvider schema, ValueProvider packageName, int kind) {
        this.schema = schema;
        this.packageName = packageName;
    }

    @Override
    public Object get() {
        return new EventStore(schema.get(), packageName.get());
    }
}
