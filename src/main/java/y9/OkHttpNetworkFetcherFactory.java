/*
 * Downloads a URL's bytes with one OkHttp GET, creating a default OkHttpClient on first use when
 * none was supplied.
 */
package y9;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** coil OkHttpNetworkFetcherFactory: GETs the URL through OkHttp; a non-2xx answer fails. */
public class OkHttpNetworkFetcherFactory implements app.fetch.FetcherFactory {
    private OkHttpClient client;

    public OkHttpNetworkFetcherFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public byte[] fetch(String url) throws IOException {
        OkHttpClient c;
        // Only the lazy creation is locked; the request runs outside the lock, so concurrent
        // fetches do not wait for each other.
        synchronized (this) {
            if (client == null) client = new OkHttpClient();
            c = client;
        }
        try (Response response = c.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // isSuccessful covers codes 200 to 299, so a 404 throws with the message "HTTP 404: "
            // followed by the URL; try-with-resources closes the response in every case.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + ": " + url);
            }
            return body.bytes();
        }
    }
}
