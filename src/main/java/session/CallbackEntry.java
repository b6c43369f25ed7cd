/*
 * Immutable pair of an int type tag and an untyped callback object, both fixed at construction.
 */
package session;

/** A registered callback and its type (2 is a cancellable work task). */
public final class CallbackEntry {
    public final int type;
    public final Object callback;

    public CallbackEntry(int type, Object callback) {
        this.type = type;
        this.callback = callback;
    }
}
