// Stand-in for a Jetpack Compose UI host that posts work to its view.
package app.deferred;

public interface DeferredHost {
    boolean post(Runnable action);
}
