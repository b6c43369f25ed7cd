/*
 * Sends one HTTP POST through a media3 DataSource and reads the whole response into memory. The
 * request allows gzip, and any I/O failure is rethrown as a LicenseCallbackException.
 */
package com.google.android.gms.internal.measurement;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

/** executePost posts a request through a media3 DataSource. */
public final class DrmPost {
    /** POSTs body (may be null) to url with the headers and returns the whole response. */
    public static byte[] executePost(DataSource dataSource, String url, byte[] body, Map<String, String> headers) throws drm.LicenseCallbackException {
        DataSpec spec = new DataSpec.Builder().setUri(url).setHttpMethod(DataSpec.HTTP_METHOD_POST)
                .setHttpBody(body).setHttpRequestHeaders(headers).setFlags(DataSpec.FLAG_ALLOW_GZIP).build();
        // The try-with-resources block closes the stream, and with it the data source, whether
        // reading succeeds or fails.
        try (DataSourceInputStream input = new DataSourceInputStream(dataSource, spec)) {
            return Util.toByteArray(input);
        } catch (java.io.IOException e) {
            // Records the request and the requested URI, with an empty header map and zero bytes
            // loaded, because no response details are kept here.
            throw new drm.LicenseCallbackException(new datasource.DataRequest(spec), spec.uri, java.util.Collections.emptyMap(), 0, e);
        }
    }
}
