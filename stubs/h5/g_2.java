// Stand-in for Firebase components internals.
// (Wraps a value handed to a component.)
package h5;

public final class g_2 {
    public final Object value;

    public g_2(app.tasks.d0_2 value) {
        this.value = value;
    }
}
