/*
 * Gives static access to the running application object by calling AppUtil each time.
 */
package appctx;

import app.audio.AppUtil;

import uk.tellerex.castmyurl.MainApplication;

/** The application object, as AppUtil.getApplication() gives it. */
public final class AppContext {
    public static MainApplication getApplication() {
        return AppUtil.getApplication();
    }
}
