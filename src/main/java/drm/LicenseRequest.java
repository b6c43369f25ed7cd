/*
 * Pairs the key request bytes with the URL of the license server they go to; both are fixed at
 * construction.
 */
package drm;

/** A DRM key request: its data and license server (media3's ExoMediaDrm.KeyRequest). */
public final class LicenseRequest {
    public final byte[] data;
    public final String licenseServerUrl;

    public LicenseRequest(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
