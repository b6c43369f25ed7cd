// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
package app.measurement.service;

// (A flag: a() gives its value, the default, as no remote config is read here.)
public final class y_2 {
    private final Object value;

    public y_2(Object value) {
        this.value = value;
    }

    public Object a(Object unused) {
        return value;
    }
}
