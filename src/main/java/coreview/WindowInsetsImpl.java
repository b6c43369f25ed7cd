/*
 * Answers isConsumed by asking the wrapped WindowInsetsCompat on every call, so the answer follows
 * that object rather than a stored copy.
 */
package coreview;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat.Impl: whether the insets were consumed. */
public final class WindowInsetsImpl {
    private final WindowInsetsCompat insets;

    public WindowInsetsImpl(WindowInsetsCompat insets) { this.insets = insets; }

    public boolean isConsumed() { return insets.isConsumed(); }
}
