// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (Holds its owner, B.)
public final class k2_2 {
    public final Object B;

    public k2_2(Object owner) {
        B = owner;
    }
}
