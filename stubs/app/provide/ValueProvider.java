// Stand-in for a javax.inject Provider used by Firebase datatransport and sessions (renamed).
package app.provide;

public interface ValueProvider {
    Object get();
}
