/*
 * Ties a session to the RouterCore it was made with; the selected route id starts null and stays
 * mutable.
 */
package routing;

/** androidx.mediarouter's internal routing session: its router and the selected route id. */
public class RouteSession {
    public final RouterCore router;
    public String selectedId;

    public RouteSession(RouterCore router) {
        this.router = router;
    }
}
