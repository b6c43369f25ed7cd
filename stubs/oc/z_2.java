// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
// (Measurement flags and their defaults.)
package oc;

import app.measurement.service.y_2;

public final class z_2 {
    public static final y_2 D = new y_2(0L);
    public static final y_2 E = new y_2(0L);
    public static final y_2 N0 = new y_2(false);
    public static final y_2 v0 = new y_2(0L);
}
