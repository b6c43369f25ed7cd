// Stand-in for Firebase components internals.
// A deferred handler that does nothing.
package app.handlers;

import app.inject.DeferredHandler;
import app.inject.Provider;

public final class EmptyHandler implements DeferredHandler {
    public final int kind;

    public EmptyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
    }
}
