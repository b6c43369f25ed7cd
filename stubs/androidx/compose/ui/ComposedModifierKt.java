// Stand-in for Jetpack Compose's materializeModifier: the modifier as given.
package androidx.compose.ui;

public final class ComposedModifierKt {
    /**
     * Composed modifiers are not expanded in this stub, unlike Compose.
     */
    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, Modifier modifier) { return modifier; }
}
