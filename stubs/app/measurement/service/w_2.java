// Stand-in for a Firebase internal helper: a plain object.
package app.measurement.service;

public final class w_2 {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }
}
