/*
 * Binds the station logo layout, holding its one ImageView under a ConstraintLayout root.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_station_logo. */
public final class FragmentStationLogoBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Looked up by the id stationLogo, not by an id named logo.
     */
    public final ImageView logo;

    public FragmentStationLogoBinding(ConstraintLayout root, ImageView logo) {
        this.root = root;
        this.logo = logo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentStationLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the inflated root, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_station_logo, parent, false);
        if (attachToParent) {
            // parent has to be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStationLogoBinding bind(View root) {
        // Throws ClassCastException when the top view is not a ConstraintLayout.
        return new FragmentStationLogoBinding((ConstraintLayout) root, ViewFinder.require(R.id.stationLogo, root));
    }
}
