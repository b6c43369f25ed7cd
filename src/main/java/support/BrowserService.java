/*
 * Keeps connections in a raw HashMap plus a single currentConnection field; subclasses supply
 * loadChildren, which receives the connection to answer.
 */
package support;

import android.os.Bundle;
import java.util.HashMap;

/** A browser service's connections by callback binder (media-compat MediaBrowserServiceCompat). */
public abstract class BrowserService {
    public final HashMap connections = new HashMap();
    public BrowserConnection currentConnection;

    /** Loads a parent's children and sends them to the connection. */
    public abstract void loadChildren(String parentId, BrowserConnection connection, Bundle options, Bundle notifyOptions);
}
