/*
 * Returns the whole body an image URL names as bytes.
 */
package app.fetch;

import java.io.IOException;

/** coil Fetcher.Factory: fetches the bytes an image URL names. */
public interface FetcherFactory {
    byte[] fetch(String url) throws IOException;
}
