// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (Provides the event store schema for the context.)
package app.providers;

import android.content.Context;

import app.di.ValueFactory;
import app.provide.ValueProvider;
import app.transport.SchemaManager;

public final class IndexedFactory implements ValueProvider {
    public final ValueFactory context;

    public IndexedFactory(int kind, ValueFactory context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new SchemaManager(SchemaManager.SCHEMA_VERSION, (Context) context.value, "com.google.android.datatransport.events");
    }
}
