/*
 * Two untyped mutable fields for a DRM configuration, both null until assigned.
 */
package drm;

/** media3 MediaItem.DrmConfiguration.Builder: scheme UUID and licence URI. */
public final class DrmBuilder {
    public Object schemeUuid;
    public Object licenseUri;
}
