// Stand-in for Jetpack Compose's composition-local map (renamed p0.a1_2): provided values in a
// chain, each link one local and its value; a local not provided gives its default.
package p0;

public final class a1_2 {
    final a1_2 parent;
    final x_2 local;
    final Object value;

    public a1_2(a1_2 parent, x_2 local, Object value) {
        this.parent = parent;
        this.local = local;
        this.value = value;
    }

    public Object get(x_2 key) {
        for (a1_2 m = this; m != null; m = m.parent) if (m.local == key) return m.value;
        return key.d;
    }
}
