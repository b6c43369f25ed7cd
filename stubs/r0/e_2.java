// Stand-in for Jetpack Compose's MutableVector under another name: see app.vector.GrowableVector; b = add.
package r0;

public final class e_2 extends app.vector.GrowableVector<Object> {
    public e_2() { super(new Object[16]); }

    public void b(Object value) { add(value); }
}
