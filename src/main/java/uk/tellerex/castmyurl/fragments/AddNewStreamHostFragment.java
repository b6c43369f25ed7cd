/*
 * Hosts the add-stream pages in a ViewPager2 with a TabLayout above it and keeps the two in step.
 * onCreateView binds both views and registers this fragment as a menu provider. onViewCreated
 * installs an AddNewStreamAdapter and then wires a TabMediator by hand: page changes move the
 * selected tab, tab selection moves the pager, an adapter observer refreshes the tabs, and each
 * label comes from GetTabTextForPosition. While the view is resumed the activity's menu is emptied
 * and every menu item selection is reported as handled.
 */
package uk.tellerex.castmyurl.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tabs.TabMediator;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;

import uk.tellerex.castmyurl.R;

import tablayout.PageChangeCallback;
import com.google.android.material.tabs.TabLayout.Tab;
import tablayout.TabSelectedListener;
import com.google.android.material.tabs.TabLayout.TabView;

import uk.tellerex.castmyurl.databinding.FragmentAddNewTabHostBinding;

public final class AddNewStreamHostFragment extends Fragment implements MenuProvider {
    public static final Companion Companion = new Companion();
    private AddNewStreamAdapter addNewStreamAdapter;
    private FragmentAddNewTabHostBinding _binding;

    /**
     * Positions match AddNewStreamAdapter.createFragment: 1 search, 2 top 100, 3 curated, anything
     * else the local URL tab.
     */
    private String GetTabTextForPosition(int position) {
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    return getString(R.string.my_url);
                }
                return getString(R.string.curatedTab);
            }
            return getString(R.string.top100);
        }
        return getString(R.string.search);
    }

    // Sets the tab's text and, when it has none yet, its content description
    private static final void ConfigureTab(AddNewStreamHostFragment fragment, Tab tab, int position) {
        String text = fragment.GetTabTextForPosition(position);
        // TextUtils.isEmpty(null) is true, so this condition holds whenever the label is
        // non-empty; an empty label leaves the content description unchanged.
        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(text)) {
            tab.view.setContentDescription(text);
        }
        tab.setText(text);
        TabView tabView = tab.view;
        if (tabView != null) {
            tabView.requestLayout();
        }
    }

    public final AddNewStreamAdapter getAddNewStreamAdapter() {
        return addNewStreamAdapter;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Empties the menu so this screen shows no options items.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_add_new_tab_host, container, false);
        int i = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (tabLayout != null) {
            i = R.id.viewpager;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.viewpager);
            if (viewPager2 != null) {
                _binding = new FragmentAddNewTabHostBinding((LinearLayout) view, tabLayout, viewPager2);
                MenuHost menuHost = requireActivity();
                // Tied to the view lifecycle at RESUMED, so the provider is removed when the view
                // drops below resumed and the cleared menu applies only while this page is in
                // front.
                menuHost.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                return _binding.rootView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onMenuClosed(Menu menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // Every item is reported as handled.
        return true;
    }

    @Override
    public void onPrepareMenu(Menu menu) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The adapter must be on the pager before the mediator reads it below, otherwise the
        // attach step throws.
        addNewStreamAdapter = new AddNewStreamAdapter(this);
        _binding.viewpager.setAdapter(addNewStreamAdapter);
        TabLayout layout = _binding.tabLayout;
        ViewPager2 viewPager2 = _binding.viewpager;
        TabMediator mediator = new TabMediator();
        mediator.tabLayout = layout;
        mediator.viewPager = viewPager2;
        mediator.tabConfigurationStrategy = (tab, position) -> ConfigureTab(this, tab, position);
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.adapter = viewPager2.getAdapter();
        if (mediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        // The page-change callback moves the tab selection and the tab listener moves the pager,
        // so either control drives the other.
        PageChangeCallback listener = new PageChangeCallback(layout);
        viewPager2.registerOnPageChangeCallback(listener);
        TabSelectedListener callback = new TabSelectedListener(viewPager2);
        layout.addOnTabSelectedListener(callback);
        // The observer lets the mediator rebuild the tabs when the adapter's data changes.
        androidx.viewpager2.adapter.PagerAdapterObserver adapterDataObserver = new androidx.viewpager2.adapter.PagerAdapterObserver(mediator);
        ((RecyclerView.Adapter) mediator.adapter).registerAdapterDataObserver(adapterDataObserver);
        // Builds the initial tabs from the adapter.
        mediator.populateTabsFromPagerAdapter();
        // Moves the indicator to the pager's current page so the two match from the start.
        layout.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true);
    }

    public final void setAddNewStreamAdapter(AddNewStreamAdapter addNewStreamAdapter) {
        this.addNewStreamAdapter = addNewStreamAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call returns a new host with no arguments.
         */
        public final Fragment getInstance() {
            return new AddNewStreamHostFragment();
        }
    }
}
