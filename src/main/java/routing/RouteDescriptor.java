/*
 * Pairs an int id with a route id string; createController returns a new RouteController carrying
 * that route id on every call, never a cached one.
 */
package routing;

/** androidx.mediarouter's internal route description: makes the controller of its route. */
public class RouteDescriptor {
    public final String routeId;
    final int id;

    public RouteDescriptor(int id, String routeId) {
        this.id = id;
        this.routeId = routeId;
    }

    public int id() {
        return id;
    }

    public RouteController createController() {
        return new RouteController(routeId);
    }
}
