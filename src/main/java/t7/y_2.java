package t7;

import androidx.mediarouter.media.MediaRouter;

import java.util.WeakHashMap;

/** androidx.mediarouter MediaRouter.RouteInfo under its shrunk name: wraps the real route (one wrapper a route). */
public final class y_2 {
    static final WeakHashMap<MediaRouter.RouteInfo, y_2> wrappers = new WeakHashMap<>();
    public final MediaRouter.RouteInfo route;
    /** id */
    public String c;
    /** name */
    public String d;

    y_2(MediaRouter.RouteInfo route) {
        this.route = route;
    }

    static y_2 of(MediaRouter.RouteInfo route) {
        if (route == null) {
            return null;
        }
        y_2 wrapper = wrappers.get(route);
        if (wrapper == null) {
            wrapper = new y_2(route);
            wrappers.put(route, wrapper);
        }
        wrapper.c = route.getId();
        wrapper.d = route.getName();
        return wrapper;
    }

    /** select */
    public void l(boolean sync) {
        route.select();
    }
}
