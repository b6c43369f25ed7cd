/*
 * Holds the route id of the one route a controller was made for, fixed at construction.
 */
package routing;

/** androidx.mediarouter's internal route controller type: controls one selected route. */
public class RouteController {
    public final String routeId;

    public RouteController(String routeId) {
        this.routeId = routeId;
    }
}
