/*
 * Holds one raw HashMap of subscriptions for each browser, created empty with the record.
 */
package support;

import java.util.HashMap;

/** A connected browser: its subscriptions by parent id (media-compat MediaBrowserServiceCompat.ConnectionRecord). */
public class BrowserConnection {
    public final HashMap subscriptions = new HashMap();
}
