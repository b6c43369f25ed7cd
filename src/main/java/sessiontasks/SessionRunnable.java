/*
 * Runnable carrying a legacy stub, a controller record, options and an id, run to deliver one call
 * to that stub.
 */
package sessiontasks;

import android.os.Bundle;
import session.ControllerRecord;
import session.LegacyLibraryStub;

/** A legacy-stub call run on the session's thread; kind 5 is a subscription. */
public final class SessionRunnable implements Runnable {
    public final LegacyLibraryStub stub;
    public final ControllerRecord controller;
    public final Bundle options;
    public final String id;
    public final int kind;

    public SessionRunnable(LegacyLibraryStub stub, ControllerRecord controller, Bundle options, String id, int kind) {
        this.stub = stub;
        this.controller = controller;
        this.options = options;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing; for a subscription, id is passed as the parent id together
        // with the options.
        if (kind == 5) stub.onSubscribe(controller, id, options);
    }
}
