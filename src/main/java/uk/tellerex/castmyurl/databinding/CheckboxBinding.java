/*
 * Binds the checkbox layout, a FrameLayout wrapping a single MaterialCheckBox found by id.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout checkbox. */
public final class CheckboxBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialCheckBox checkboxitem;

    public CheckboxBinding(FrameLayout root, MaterialCheckBox checkboxitem) {
        this.root = root;
        this.checkboxitem = checkboxitem;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent with attach false, so the addView branch is skipped and inflate gets no
     * parent for layout params.
     */
    public static CheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the inflated root, not the parent, comes back for bind to
        // cast.
        View root = inflater.inflate(R.layout.checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckboxBinding bind(View root) {
        // The cast requires the layout's top view to be a FrameLayout.
        return new CheckboxBinding((FrameLayout) root, ViewFinder.require(R.id.checkboxitem, root));
    }
}
