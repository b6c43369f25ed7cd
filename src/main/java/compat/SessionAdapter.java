/*
 * Wraps a platform MediaController in media3's PlatformControllerHolder, creating one holder per
 * adapter, and exposes that holder only as a plain Object.
 */
package compat;

/** media-compat session adapter: controller is the legacy controller of the platform session. */
public final class SessionAdapter {
    public final Object controller;

    public SessionAdapter(android.media.session.MediaController platformController) {
        controller = new androidx.media3.session.legacy.PlatformControllerHolder(platformController);
    }
}
