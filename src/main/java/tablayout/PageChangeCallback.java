/*
 * Keeps a TabLayout in step with the pager: scrolling drags the indicator, and a settled page
 * selects its tab.
 */
package tablayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Moves a TabLayout's indicator and selection with the pager's pages. */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public PageChangeCallback(TabLayout tabLayout) { this.tabLayout = tabLayout; }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // false leaves the tabs' selected-text state alone while dragging.
        tabLayout.setScrollPosition(position, offset, false);
    }

    @Override
    public void onPageSelected(int position) {
        // Skips pages past the last tab and tabs that are already selected.
        if (position < tabLayout.getTabCount() && tabLayout.getSelectedTabPosition() != position) tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
