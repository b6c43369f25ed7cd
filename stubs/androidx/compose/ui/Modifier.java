// Stand-in for Jetpack Compose's Modifier: applies itself to the view it
// decorates (already added to its parent). Companion is the empty modifier.
package androidx.compose.ui;

public interface Modifier {
    Modifier Companion = v -> {};

    void apply(android.view.View view);

    /** This modifier, then next. */
    default Modifier then(Modifier next) {
        return v -> {
            apply(v);
            next.apply(v);
        };
    }
}
