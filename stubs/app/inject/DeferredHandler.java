// Stand-in for Firebase components internals (renamed).
// Told when a deferred provider becomes available.
package app.inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
