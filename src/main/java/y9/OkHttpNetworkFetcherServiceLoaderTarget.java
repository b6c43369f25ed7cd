package y9;

/** coil's service-loader entry for the OkHttp fetcher; only listed, never asked. */
public final class OkHttpNetworkFetcherServiceLoaderTarget {
}
