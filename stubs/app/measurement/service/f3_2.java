// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (Holds the service client.)
public final class f3_2 {
    public final g3_2 client;

    public f3_2(g3_2 client) {
        this.client = client;
    }
}
