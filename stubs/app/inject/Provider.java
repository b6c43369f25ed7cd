// Stand-in for Firebase components internals.
package app.inject;

public interface Provider {
    Object get();
}
