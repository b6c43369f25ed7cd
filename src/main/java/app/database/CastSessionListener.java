/*
 * Keeps the static castSession in step with the Cast session lifecycle and broadcasts the cast
 * state after every start, failed start or end. Only a started CastSession is stored, and any
 * other Session type leaves the field null. The starting and ending callbacks do nothing.
 */
package app.database;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import app.audio.AppUtil;
import app.cast.support.CastStreamController;

/**
 * Follows the Cast sessions: a started session becomes the controllers' castSession and plays the
 * stream chosen on the app's controller before it started; an ended one is dropped.
 */
public final class CastSessionListener implements SessionManagerListener<Session> {
    /** The owning controller may be replaced by a route selection, so the app's current one is read at session start. */
    public CastSessionListener(CastStreamController controller) {
    }

    @Override
    public void onSessionStarting(Session session) {
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        CastStreamController.castSession = session instanceof CastSession ? (CastSession) session : null;
        // The stream is chosen on the app's controller, which a route selection may have replaced.
        CastStreamController current = AppUtil.getCastController();
        // Nothing is played when no stream was chosen before the session started.
        if (current.mStreamItem != null) {
            current.playStream(current.mStreamItem);
        }
        CastStreamController.broadcastCastState();
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
        // A failed start also clears any previous session.
        CastStreamController.castSession = null;
        CastStreamController.broadcastCastState();
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    @Override
    public void onSessionEnded(Session session, int error) {
        // The field is cleared only when the ended session is the stored one, so the end of an
        // older session leaves a newer one in place.
        if (CastStreamController.castSession == session) {
            CastStreamController.castSession = null;
        }
        // The state is broadcast even when the stored session was kept.
        CastStreamController.broadcastCastState();
    }
}
