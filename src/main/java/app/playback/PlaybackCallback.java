/*
 * Implementations throw from drainPendingError; with nothing pending it simply returns.
 */
package app.playback;

/** Throws a pending load error, if any (media3's LoaderErrorThrower). */
public interface PlaybackCallback {
    void drainPendingError();
}
