// Stand-in for a javax.inject Provider used by Firebase datatransport and sessions.
package app.provide;

public interface ValueProvider {
    Object get();
}
