/*
 * Immutable holder of one CastController, fixed at construction.
 */
package session;

/** Holds the Cast session whose calls report back to it. */
public final class SessionHolder {
    public final CastController controller;

    public SessionHolder(CastController controller) {
        this.controller = controller;
    }
}
