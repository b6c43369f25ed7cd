// Stand-in for Jetpack Compose's Modifier (renamed c1.m_2): applies itself to the view it
// decorates (already added to its parent).
package c1;

public interface m_2 {
    void apply(android.view.View view);

    /** This modifier, then next. */
    default m_2 then(m_2 next) {
        return v -> {
            apply(v);
            next.apply(v);
        };
    }
}
