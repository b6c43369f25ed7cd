// Stand-in for Firebase components internals (renamed).
package app.inject;

public interface Provider {
    Object get();
}
