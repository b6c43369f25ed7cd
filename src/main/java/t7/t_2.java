package t7;

import androidx.mediarouter.media.MediaRouter;

/** androidx.mediarouter MediaRouter.Callback under its shrunk name: passes selection events on as j and m. */
public abstract class t_2 extends MediaRouter.Callback {
    /** onRouteSelected */
    public void j(a0_2 router, y_2 route, int reason) {
    }

    /** onRouteUnselected */
    public void m(a0_2 router, y_2 route, int reason) {
    }

    @Override
    public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
        j(a0_2.of(router), y_2.of(route), reason);
    }

    @Override
    public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
        m(a0_2.of(router), y_2.of(route), reason);
    }
}
