/*
 * Binds the add-curated layout, whose list, add and search buttons and progress views are found by
 * id under a LinearLayout root when bind runs after inflation.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout add_curated. */
public final class AddCuratedBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton addButton;
    public final RecyclerView list;
    public final TextView progressText;
    public final MaterialButton searchButton;
    public final ProgressBar searchProgress;

    public AddCuratedBinding(LinearLayout root, MaterialButton addButton, RecyclerView list, TextView progressText, MaterialButton searchButton, ProgressBar searchProgress) {
        this.root = root;
        this.addButton = addButton;
        this.list = list;
        this.progressText = progressText;
        this.searchButton = searchButton;
        this.searchProgress = searchProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static AddCuratedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate never attaches on its own; the addView below does that, so the returned view
        // stays the layout root.
        View root = inflater.inflate(R.layout.add_curated, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddCuratedBinding bind(View root) {
        // addButton and searchButton are both MaterialButton, so swapping their ids would compile
        // and wire each field to the other button's view; keep the arguments in constructor order.
        return new AddCuratedBinding((LinearLayout) root, ViewFinder.require(R.id.addButton, root), ViewFinder.require(R.id.list, root), ViewFinder.require(R.id.progressText, root), ViewFinder.require(R.id.searchButton, root), ViewFinder.require(R.id.searchProgress, root));
    }
}
