// Stand-in for a Jetpack Compose UI host that posts work to its view (renamed app.deferred.DeferredHost).
package app.deferred;

public interface DeferredHost {
    boolean post(Runnable action);
}
