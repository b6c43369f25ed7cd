/*
 * Holds one ViewGroup, set at construction and never replaced, for the animation-end code to read.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

/** SpecialEffectsController as its animation end sees it: container is the view whose children it animates. */
public class SpecialEffectsContainer {
    public final ViewGroup container;

    public SpecialEffectsContainer(ViewGroup container) { this.container = container; }
}
