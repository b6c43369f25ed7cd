/*
 * Calls the factory's constructor with null instead of a client.
 */
package network;

/** coil OkHttpNetworkFetcherFactory() with its default client, made on first fetch. */
public final class OkHttpFetcher extends y9.OkHttpNetworkFetcherFactory {
    public OkHttpFetcher() { super(null); }
}
