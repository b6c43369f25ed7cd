/*
 * Binds the upgrades screen, giving typed access to its RecyclerView and MaterialTextView under a
 * ConstraintLayout root.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_upgrades. */
public final class FragmentUpgradesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rv;
    public final MaterialTextView textView;

    public FragmentUpgradesBinding(ConstraintLayout root, RecyclerView rv, MaterialTextView textView) {
        this.root = root;
        this.rv = rv;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentUpgradesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns this layout's root, which bind casts.
        View root = inflater.inflate(R.layout.fragment_upgrades, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUpgradesBinding bind(View root) {
        // rv and textView are looked up by ids of the same names, and the root must be a
        // ConstraintLayout or the cast throws.
        return new FragmentUpgradesBinding((ConstraintLayout) root, ViewFinder.require(R.id.rv, root), ViewFinder.require(R.id.textView, root));
    }
}
