/*
 * Holds the pager view that accessibility actions act on; it is set once at construction.
 */
package app.support;

import android.view.View;

/** ViewPager2's accessibility provider: the pager it moves. */
public final class PagerController {
    public final View viewPager;

    public PagerController(View viewPager) { this.viewPager = viewPager; }
}
