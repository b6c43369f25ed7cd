/*
 * Moves the pager, with smooth scrolling, to the page at the selected tab's position; unselect and
 * reselect do nothing.
 */
package tablayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Shows the pager page of the tab selected. */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;

    public TabSelectedListener(ViewPager2 viewPager) { this.viewPager = viewPager; }

    @Override public void onTabSelected(TabLayout.Tab tab) { viewPager.setCurrentItem(tab.getPosition(), true); }
    @Override public void onTabUnselected(TabLayout.Tab tab) {}
    @Override public void onTabReselected(TabLayout.Tab tab) {}

    /**
     * Two listeners are equal when they wrap the same pager instance, so a new listener for that
     * pager matches a registered one in equals-based lookups.
     */
    @Override public boolean equals(Object o) { return o instanceof TabSelectedListener && ((TabSelectedListener) o).viewPager == viewPager; }
    @Override public int hashCode() { return viewPager.hashCode(); }
}
