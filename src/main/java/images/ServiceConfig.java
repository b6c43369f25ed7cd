/*
 * Immutable holder of five raw component lists, kept as passed in: interceptors, mappers, keyers,
 * fetchers and decoders.
 */
package images;

import java.util.List;

/** coil ComponentRegistry: interceptors, mappers, keyers, fetcher factories and decoder factories. */
public final class ServiceConfig {
    public final List interceptors, mappers, keyers, fetchers, decoders;

    public ServiceConfig(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.decoders = decoders;
    }
}
