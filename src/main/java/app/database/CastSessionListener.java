package app.database;

import com.google.android.gms.cast.framework.SessionManagerListener;

import app.audio.AppUtil;
import app.cast.support.CastStreamController;

/**
 * Follows the Cast sessions for the controller: a started session becomes the controller's
 * castSession and plays the stream chosen on the app's controller before it started; an ended one
 * is dropped.
 */
public final class CastSessionListener implements SessionManagerListener<ab.f_2> {
    public final CastStreamController controller;

    public CastSessionListener(CastStreamController controller) {
        this.controller = controller;
    }

    @Override
    public void onSessionStarting(ab.f_2 session) {
    }

    @Override
    public void onSessionStarted(ab.f_2 session, String sessionId) {
        CastStreamController.castSession = session instanceof ab.c_2 ? (ab.c_2) session : null;
        // The stream is chosen on the app's controller, which a route selection may have replaced.
        CastStreamController current = AppUtil.getCastController();
        if (current.mStreamItem != null) {
            current.playStream(current.mStreamItem);
        }
        CastStreamController.broadcastCastState();
    }

    @Override
    public void onSessionStartFailed(ab.f_2 session, int error) {
        CastStreamController.castSession = null;
        CastStreamController.broadcastCastState();
    }

    @Override
    public void onSessionEnding(ab.f_2 session) {
    }

    @Override
    public void onSessionEnded(ab.f_2 session, int error) {
        if (CastStreamController.castSession == session) {
            CastStreamController.castSession = null;
        }
        CastStreamController.broadcastCastState();
    }
}
