/*
 * Abstract browser service bound to one library session; subclasses supply the current controller
 * and the subscription handling, and the nested LibrarySession carries the application handler.
 */
package session;

import android.os.Bundle;
import android.os.Handler;
import support.BrowserService;

/** The media-compat browser service of a library session (media3's MediaLibraryServiceLegacyStub). */
public abstract class LegacyLibraryStub extends BrowserService {
    /**
     * Fixed at construction, so every call a subclass handles goes to the same library session and
     * its handler.
     */
    public final LibrarySession librarySession;

    public LegacyLibraryStub(LibrarySession librarySession) {
        this.librarySession = librarySession;
    }

    /** The controller of the connection being served now, or null. */
    public abstract ControllerRecord getCurrentController();

    /** Tells the library session a controller subscribed to parentId. */
    public abstract void onSubscribe(ControllerRecord controller, String parentId, Bundle options);

    /** The library session and the handler its callbacks run on. */
    public static class LibrarySession {
        /**
         * Handler of the application thread on which the session's callbacks run; it is never
         * replaced after construction.
         */
        public final Handler applicationHandler;

        public LibrarySession(Handler applicationHandler) {
            this.applicationHandler = applicationHandler;
        }
    }
}
