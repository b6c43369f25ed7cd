// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
package app.measurement.service;

// (Tracks whether the app is in the foreground.)
public final class p3_2 {
    public final Object A;
    public final n3_2 F = new n3_2();
    public boolean D;

    public p3_2(Object app) {
        A = app;
    }

    public void d1() {
    }
}
