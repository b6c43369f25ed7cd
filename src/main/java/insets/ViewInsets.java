/*
 * Forwards a view and its insets listener to the compat registration in one static call, so
 * callers need no compat import.
 */
package insets;

/** ViewCompat.setOnApplyWindowInsetsListener. */
public final class ViewInsets {
    public static void setInsetsListener(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
