/*
 * Lets listeners work with WindowInsetsState: the default onApplyWindowInsets wraps the incoming
 * insets, calls onApplyInsets, and unwraps the result for the view.
 */
package coreview;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** OnApplyWindowInsetsListener whose onApplyInsets receives and returns the insets as WindowInsetsState. */
public interface InsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // A null result from onApplyInsets throws NullPointerException here, because its insets
        // field is read.
        return onApplyInsets(view, new WindowInsetsState(insets)).insets;
    }
}
