// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
// (The measurement config: every flag reads its default.)
package oc;

import app.measurement.service.b1_2;
import app.measurement.service.y_2;

public final class e_2 {
    public String C;
    public b1_2 D;

    public long k1(String appId, y_2 flag) {
        return (Long) flag.a(null);
    }

    public boolean n1(String appId, y_2 flag) {
        return (Boolean) flag.a(null);
    }

    public boolean r1() {
        return false;
    }
}
