/*
 * Stores the tab layout, pager and tab configuration strategy; the first populate call builds
 * Material's mediator from them and attaches it.
 */
package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Material's TabLayoutMediator with its settings as fields; the first populate attaches the real mediator, which keeps the tabs in step. */
public class TabMediator {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy;
    public RecyclerView.Adapter adapter;
    public boolean attached;
    private TabLayoutMediator mediator;

    public void populateTabsFromPagerAdapter() {
        // Later calls do nothing, so the fields read here must be set before the first call, and
        // attach needs the pager's adapter to be set already.
        if (mediator == null) {
            mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy);
            mediator.attach();
        }
    }
}
