// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (Provides the runtime's executor.)
package app.runtime;

import app.provide.ValueProvider;

import java.util.concurrent.Executors;

public enum ExecutorFactory implements ValueProvider {
    INSTANCE;

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
