// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
package app.measurement.service;

// (An activity lifecycle event: z its time, A its elapsed time, B the owner.)
public final class l3 {
    public final long z;
    public final long A;
    public final k2_2 B;

    public l3(k2_2 owner, long timeMillis, long elapsedMillis) {
        B = owner;
        z = timeMillis;
        A = elapsedMillis;
    }
}
