/*
 * Pairs the provisioning request bytes with the default URL; both are fixed at construction.
 */
package drm;

/** A DRM provisioning request (media3's ExoMediaDrm.ProvisionRequest). */
public final class ProvisionRequest {
    public final byte[] data;
    public final String defaultUrl;

    public ProvisionRequest(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
