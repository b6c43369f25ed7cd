/*
 * Binds the tab host layout, giving typed access to its TabLayout and ViewPager2 under a
 * LinearLayout root.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_add_new_tab_host. */
public final class FragmentAddNewTabHostBinding implements ViewBinding {
    /**
     * Named rootView here where the sibling bindings say root; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    public FragmentAddNewTabHostBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddNewTabHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflate, so the layout root is what bind receives.
        View root = inflater.inflate(R.layout.fragment_add_new_tab_host, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddNewTabHostBinding bind(View root) {
        // Fails with ClassCastException if the inflated top view is not a LinearLayout.
        return new FragmentAddNewTabHostBinding((LinearLayout) root, ViewFinder.require(R.id.tab_layout, root), ViewFinder.require(R.id.viewpager, root));
    }
}
