// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (Provides the backend registry: no upload backends here.)
package app.work;

import app.provide.ValueProvider;

import java.util.Collections;

public final class CompositeFactory implements ValueProvider {
    public CompositeFactory(int kind, Object context, Object creationContext, boolean unused) {
    }

    @Override
    public Object get() {
        return Collections.emptyMap();
    }
}
