// Stand-in for Firebase components internals.
// Two deferred handlers told in turn.
package app.chain;

import app.inject.DeferredHandler;
import app.inject.Provider;

public final class ChainedHandler implements DeferredHandler {
    public final DeferredHandler first;
    public final DeferredHandler second;

    public ChainedHandler(DeferredHandler first, DeferredHandler second, int kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void handle(Provider provider) {
        first.handle(provider);
        second.handle(provider);
    }
}
