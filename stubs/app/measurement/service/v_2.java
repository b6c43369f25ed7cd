// Stand-in for a Firebase internal helper: a plain object, also used as a lock.
package app.measurement.service;

public final class v_2 {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }
}
