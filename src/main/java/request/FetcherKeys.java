/*
 * The one shared registry key named "fetchers"; lookups must use this same instance.
 */
package request;

/** The key of the fetcher factory in the builder's registry. */
public final class FetcherKeys {
    public static final keys.Key instance = new keys.Key("fetchers");
}
