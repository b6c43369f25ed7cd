// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (The transport runtime's parts.)
package app.runtime;

import app.di.ValueFactory;
import app.provide.ValueProvider;
import app.providers.IndexedFactory;

public final class RuntimeComponent {
    public ValueProvider executor;
    public ValueFactory contextFactory;
    public ValueProvider backendRegistry;
    public IndexedFactory schemaFactory;
    public ValueProvider eventStore;
    public ValueProvider runtime;
}
