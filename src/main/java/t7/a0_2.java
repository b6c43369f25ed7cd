package t7;

import android.content.Context;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;

/** androidx.mediarouter MediaRouter under its shrunk name: a thin adapter over the real router. */
public final class a0_2 {
    static a0_2 instance;
    public final MediaRouter router;
    /** The route the router falls back to (its default route), refreshed by c(). */
    public y_2 w;

    a0_2(MediaRouter router) {
        this.router = router;
    }

    static a0_2 of(MediaRouter router) {
        if (instance == null || instance.router != router) {
            instance = new a0_2(router);
        }
        return instance;
    }

    /** getInstance */
    public static a0_2 d(Context context) {
        return of(MediaRouter.getInstance(context));
    }

    /** checkCallingThread */
    public static void b() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    /** The shared router, once d() has made it. */
    public static a0_2 c() {
        b();
        if (instance == null) {
            throw new IllegalStateException("MediaRouter has not been initialized");
        }
        instance.w = y_2.of(instance.router.getDefaultRoute());
        return instance;
    }

    /** getRoutes */
    public static ArrayList<y_2> f() {
        ArrayList<y_2> routes = new ArrayList<>();
        for (MediaRouter.RouteInfo route : c().router.getRoutes()) {
            routes.add(y_2.of(route));
        }
        return routes;
    }

    /** unselect(reason) */
    public static void j(int reason) {
        c().router.unselect(reason);
    }

    /** addCallback(selector, callback, flags) */
    public void a(s_2 selector, t_2 callback, int flags) {
        router.addCallback(selector.selector, callback, flags);
    }

    public void removeCallback(MediaRouter.Callback callback) {
        router.removeCallback(callback);
    }

    public List<MediaRouter.RouteInfo> getRoutes() {
        return router.getRoutes();
    }

    public MediaRouter.RouteInfo getDefaultRoute() {
        return router.getDefaultRoute();
    }

    public MediaRouter.RouteInfo getBluetoothRoute() {
        return router.getBluetoothRoute();
    }
}
