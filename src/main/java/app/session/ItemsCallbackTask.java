/*
 * Hands a request's result list back to the controller that asked, with the request's sequence
 * number so the controller can match the result to its request.
 */
package app.session;

import java.util.List;

import session.ControllerRecord;

/** Sends a request's items to the controller that asked (media3 MediaSessionStub's result task). */
public final class ItemsCallbackTask implements Runnable {
    public final Object source;
    public final int sequence;
    public final List<?> items;
    public final ControllerRecord controller;
    public final int kind;

    public ItemsCallbackTask(Object source, int sequence, List<?> items, ControllerRecord controller, int kind) {
        this.source = source;
        this.sequence = sequence;
        this.items = items;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no callback set, the result is dropped without error.
        if (controller.callback != null) controller.callback.onResult(sequence, items);
    }
}
