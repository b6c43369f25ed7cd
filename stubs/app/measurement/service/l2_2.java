// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (Event handling; bundleSender sends bundles, none here.)
public final class l2_2 {
    public final Object appContext;
    public oc.l_2 bundleSender;

    public l2_2(Object app) {
        appContext = app;
    }

    public void verifyThread() {
    }

    public void verifyInitialized() {
    }
}
