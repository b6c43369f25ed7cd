// Stand-in for Jetpack Compose's runtime helpers CompositionLocalProvider, Updater.set and
// updateChangedFlags.
package androidx.compose.runtime;

public final class RuntimeHelpers {
    /** Runs content with the provided value (or array of values) in force. */
    public static void CompositionLocalProvider(Object provided, app.functions.TwoArgFunction content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        PersistentCompositionLocalMap saved = c.locals;
        for (Object o : provided instanceof Object[] ? (Object[]) provided : new Object[] {provided}) {
            ProvidableCompositionLocal.Value v = (ProvidableCompositionLocal.Value) o;
            c.locals = new PersistentCompositionLocalMap(c.locals, v.local, v.value);
        }
        try {
            content.invoke(c, (changed >> 3) & 14);
        } finally {
            c.locals = saved;
        }
    }

    public static void set(Composer composer, Object value, kotlin.jvm.functions.Function2<android.view.View, Object, kotlin.Unit> setter) {
        ((ComposerImpl) composer).apply(value, setter);
    }

    /** The flags as given: this renderer runs every group, so no flag is read. */
    public static int updateChangedFlags(int flags) { return flags; }
}
