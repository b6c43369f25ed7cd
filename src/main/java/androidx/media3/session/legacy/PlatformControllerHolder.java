/*
 * Keeps one platform MediaController reference, fixed at construction, for code that needs the
 * framework controller behind the legacy wrapper.
 */
package androidx.media3.session.legacy;

/** media3 legacy MediaControllerCompat implementation: holds the platform controller. */
public final class PlatformControllerHolder {
    public final android.media.session.MediaController platformController;

    public PlatformControllerHolder(android.media.session.MediaController platformController) {
        this.platformController = platformController;
    }
}
