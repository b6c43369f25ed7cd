/*
 * Gives each callback its own Owner, whose untyped state field starts null until something assigns
 * it.
 */
package routing;

/** androidx.mediarouter's internal route selection callback: its owner holds the session state. */
public class RouteSelectionCallback {
    public static final class Owner {
        public Object state;
    }

    public final Owner owner = new Owner();
}
