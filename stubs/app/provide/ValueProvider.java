// Stand-in for a javax.inject Provider used by Firebase datatransport (renamed).
package app.provide;

public interface ValueProvider {
    Object get();
}
