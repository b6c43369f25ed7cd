// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
// (Holds the measurement SDK, b.)
package app.cast.support;

public final class s0_2 {
    public final Object b;

    public s0_2(Object app) {
        b = app;
    }
}
