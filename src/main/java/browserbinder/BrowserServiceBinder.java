/*
 * Keeps the browser service that binder calls act on; the reference is fixed once the binder is
 * built.
 */
package browserbinder;

import support.BrowserService;

/** The binder calls of a browser service (media-compat MediaBrowserServiceCompat.ServiceBinderImpl). */
public class BrowserServiceBinder {
    public final BrowserService service;

    public BrowserServiceBinder(BrowserService service) {
        this.service = service;
    }
}
