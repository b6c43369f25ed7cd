// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
package app.measurement.service;

// (Event handling; L sends bundles, none here.)
public final class l2_2 {
    public final Object A;
    public oc.l_2 L;

    public l2_2(Object app) {
        A = app;
    }

    public void d1() {
    }

    public void e1() {
    }
}
