/*
 * A single boolean-returning callback on a view, for one scroll-back request.
 */
package app.accessibility;

import android.view.View;

/** AccessibilityViewCommand as the pager's scroll-back action. */
public interface ViewCommand {
    boolean onScrollToPrevious(View v);
}
