/*
 * Holds a raw map of fetcher factories by key; the map is kept as passed in, not copied.
 */
package images;

import java.util.Map;

/** The fetcher factories by key, as fixed into the request defaults. */
public class ComponentSnapshot {
    public final Map factories;

    public ComponentSnapshot(Map factories) {
        this.factories = factories;
    }
}
