/*
 * An IOException that keeps, alongside its cause, the failed request, the URI reached after
 * redirects, the response headers and the bytes loaded. DrmPost fills these with the requested
 * URI, an empty map and zero when its post fails.
 */
package drm;

import android.net.Uri;
import datasource.DataRequest;
import java.io.IOException;
import java.util.Map;

/** A failed DRM license or provisioning request (media3's MediaDrmCallbackException). */
public class LicenseCallbackException extends IOException {
    public final DataRequest request;
    public final Uri uriAfterRedirects;
    public final Map responseHeaders;
    public final long bytesLoaded;

    public LicenseCallbackException(DataRequest request, Uri uriAfterRedirects, Map responseHeaders, long bytesLoaded, Throwable cause) {
        super(cause);
        this.request = request;
        this.uriAfterRedirects = uriAfterRedirects;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
