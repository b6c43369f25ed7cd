/*
 * Gives typed access to the browse screen's views. inflate builds the layout and can add it to a
 * parent. bind then looks up the fragment container, toolbar and volume bar under the root and
 * hands them to the constructor.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout activity_browse. */
public final class ActivityBrowseBinding implements ViewBinding {
    public final RelativeLayout browseLayout;
    public final FrameLayout fragmentContainer;
    public final MaterialToolbar toolbar;
    public final ProgressBar volumebar;

    public ActivityBrowseBinding(RelativeLayout browseLayout, FrameLayout fragmentContainer, MaterialToolbar toolbar, ProgressBar volumebar) {
        this.browseLayout = browseLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.volumebar = volumebar;
    }

    @Override
    public RelativeLayout getRoot() {
        return browseLayout;
    }

    public static ActivityBrowseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the new layout root rather than the
        // parent, which bind needs in order to cast it.
        View root = inflater.inflate(R.layout.activity_browse, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null; the
            // one-argument overload passes null with false and never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBrowseBinding bind(View root) {
        // The root cast fails with ClassCastException if the layout's top view is not a
        // RelativeLayout.
        return new ActivityBrowseBinding((RelativeLayout) root, ViewFinder.require(R.id.fragment_container, root),
                ViewFinder.require(R.id.toolbar, root), ViewFinder.require(R.id.volumebar, root));
    }
}
