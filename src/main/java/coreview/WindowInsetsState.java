/*
 * Wraps a WindowInsetsCompat together with a WindowInsetsImpl over the same object; getTopInset
 * reads the system window top inset. Two states are equal when their wrapped insets are equal, and
 * hashCode agrees with that, so states can serve as map keys.
 */
package coreview;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat: insets holds the served object, impl its consumed state. */
public final class WindowInsetsState {
    public final WindowInsetsCompat insets;
    public final WindowInsetsImpl impl;

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
        impl = new WindowInsetsImpl(insets);
    }

    public int getTopInset() { return insets.getSystemWindowInsetTop(); }

    @Override
    public boolean equals(Object o) { return o instanceof WindowInsetsState && insets.equals(((WindowInsetsState) o).insets); }

    @Override
    public int hashCode() { return insets.hashCode(); }
}
