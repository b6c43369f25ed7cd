/*
 * A Runnable whose run() switches on kind: only kind 3 acts, calling
 * CastStreamController.broadcastCastState(); other kinds do nothing, and run() never reads target.
 */
package a5;

import app.cast.support.CastStreamController;

/** A merged Runnable; kind 3 re-sends the cast state a moment after a stream was cast. */
public final class CastStateRebroadcast implements Runnable {
    public final int kind;
    public final Object target;

    public CastStateRebroadcast(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            CastStreamController.broadcastCastState();
        }
    }
}
