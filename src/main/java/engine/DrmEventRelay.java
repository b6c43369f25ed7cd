/*
 * Holds only the PlayerCore whose analytics receive the forwarded DRM events, fixed at
 * construction.
 */
package engine;

/** Forwards a media source's DRM events to the host's analytics (media3 MediaSourceList's ForwardingEventListener). */
public class DrmEventRelay {
    public final PlayerCore host;

    public DrmEventRelay(PlayerCore host) {
        this.host = host;
    }
}
