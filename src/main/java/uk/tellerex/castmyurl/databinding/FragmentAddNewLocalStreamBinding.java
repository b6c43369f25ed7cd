/*
 * Binds the form for adding a local stream: three text inputs and an add button, looked up by id
 * under a ConstraintLayout root, either after inflation or from an existing view.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_add_new_local_stream. */
public final class FragmentAddNewLocalStreamBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton addButton;
    public final TextInputEditText extraField;
    public final TextInputEditText nameField;
    public final TextInputEditText urlField;

    public FragmentAddNewLocalStreamBinding(ConstraintLayout root, MaterialButton addButton, TextInputEditText extraField, TextInputEditText nameField, TextInputEditText urlField) {
        this.root = root;
        this.addButton = addButton;
        this.extraField = extraField;
        this.nameField = nameField;
        this.urlField = urlField;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent and attach false, the root is built without parent layout params and is
     * never added anywhere.
     */
    public static FragmentAddNewLocalStreamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddNewLocalStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value the new root, which the cast in bind relies
        // on.
        View root = inflater.inflate(R.layout.fragment_add_new_local_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddNewLocalStreamBinding bind(View root) {
        // extraField, nameField and urlField share the type TextInputEditText, so a misordered id
        // would compile and put one input into another field's slot; the argument order must
        // follow the constructor's.
        return new FragmentAddNewLocalStreamBinding((ConstraintLayout) root, ViewFinder.require(R.id.addButton, root), ViewFinder.require(R.id.extraField, root), ViewFinder.require(R.id.nameField, root), ViewFinder.require(R.id.urlField, root));
    }
}
