/*
 * Binds one upgrade card: inflate builds it, and bind finds its name, description and logo by id
 * and passes them with the CardView root to ItemBinding.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import app.components.ItemBinding;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout upgradeitem. */
public final class UpgradeitemBinding extends ItemBinding {
    /**
     * Arguments go to the superclass in the order root, description, logo, name.
     */
    public UpgradeitemBinding(CardView root, MaterialTextView description, ImageView logo, MaterialTextView name) {
        super(root, description, logo, name);
    }

    public static UpgradeitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the card root, which bind casts to CardView.
        View root = inflater.inflate(R.layout.upgradeitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpgradeitemBinding bind(View root) {
        // Both text views are MaterialTextView, so swapping the description and name ids would
        // compile; keep the argument order.
        return new UpgradeitemBinding((CardView) root, ViewFinder.require(R.id.upgrade_description, root),
                ViewFinder.require(R.id.upgrade_logo, root), ViewFinder.require(R.id.upgrade_name, root));
    }
}
