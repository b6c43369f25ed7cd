// Stand-in for Firebase components internals.
// Told when a deferred provider becomes available.
package app.inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
