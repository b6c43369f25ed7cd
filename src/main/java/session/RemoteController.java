/*
 * Immutable holder whose untyped stub reference is set once at construction.
 */
package session;

/** A controller as the session binder knows it: stub is its callback binder (media3 MediaControllerImplBase). */
public class RemoteController {
    public final Object stub;

    public RemoteController(Object stub) {
        this.stub = stub;
    }
}
