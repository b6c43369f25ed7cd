/*
 * Keeps route controllers in an int-keyed SparseArray held by a single Controllers object that
 * each registry creates once.
 */
package routing;

import android.util.SparseArray;

/** androidx.mediarouter's internal provider registry: the route controllers by id. */
public class ProviderRegistry {
    public static final class Controllers {
        public final SparseArray<RouteController> byId = new SparseArray<>();
    }

    public final Controllers controllers = new Controllers();
}
