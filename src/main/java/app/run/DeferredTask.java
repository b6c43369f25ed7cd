/*
 * Runnable with two shapes that share three slots. kind 26 calls sendTo with the listener held in
 * second; every other kind runs the Runnable in third.
 */
package app.run;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import session.ControllerRecord;
import app.tasks.ListenerAction;

/** Runs later on a handler: kind 26 sends an event to a listener; kind 0 runs a session task for a controller. */
public final class DeferredTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Only kind 26 works with this constructor, since any other kind would run third, which it
     * leaves null.
     */
    public DeferredTask(ListenerAction event, MediaSourceEventListener listener, int kind) {
        first = event;
        second = listener;
        third = null;
        this.kind = kind;
    }

    /**
     * session and controller are stored, but run reads only task.
     */
    public DeferredTask(Object session, ControllerRecord controller, Runnable task) {
        first = session;
        second = controller;
        third = task;
        kind = 0;
    }

    @Override
    public void run() {
        if (kind == 26) ((ListenerAction) first).sendTo((MediaSourceEventListener) second);
        else ((Runnable) third).run();
    }
}
