// Stand-in for Jetpack Compose's runtime helpers (renamed p0.b_2): a = CompositionLocalProvider,
// j = Updater.set, l = updateChangedFlags.
package p0;

public final class b_2 {
    /** Runs content with the provided value (or array of values) in force. */
    public static void a(Object provided, app.functions.TwoArgFunction content, l_2 composer, int changed) {
        n_2 c = (n_2) composer;
        a1_2 saved = c.locals;
        for (Object o : provided instanceof Object[] ? (Object[]) provided : new Object[] {provided}) {
            x_2.Value v = (x_2.Value) o;
            c.locals = new a1_2(c.locals, v.local, v.value);
        }
        try {
            content.invoke(c, (changed >> 3) & 14);
        } finally {
            c.locals = saved;
        }
    }

    public static void j(l_2 composer, Object value, y1.c_2 setter) {
        ((n_2) composer).c(value, setter);
    }

    /** The flags as given: this renderer runs every group, so no flag is read. */
    public static int l(int flags) { return flags; }
}
