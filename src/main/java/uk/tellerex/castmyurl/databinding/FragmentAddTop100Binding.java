/*
 * Binds the top-100 screen, which has the search screen's list, progress and button views plus a
 * localtop switch, all found by id under a ConstraintLayout root.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_add_top100. */
public final class FragmentAddTop100Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton addeditStreamButton;
    public final RecyclerView list;
    /**
     * Takes the place of the search screen's query box, and is a SwitchMaterial rather than an
     * EditText.
     */
    public final SwitchMaterial localtop;
    public final MaterialTextView progess;
    public final ProgressBar searchProgress;
    public final MaterialButton searchstreambutton;

    public FragmentAddTop100Binding(ConstraintLayout root, MaterialButton addeditStreamButton, RecyclerView list, SwitchMaterial localtop, MaterialTextView progess, ProgressBar searchProgress, MaterialButton searchstreambutton) {
        this.root = root;
        this.addeditStreamButton = addeditStreamButton;
        this.list = list;
        this.localtop = localtop;
        this.progess = progess;
        this.searchProgress = searchProgress;
        this.searchstreambutton = searchstreambutton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAddTop100Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_add_top100, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddTop100Binding bind(View root) {
        // Ids such as list and progess recur in the search layout, but each lookup is scoped to
        // this root, so the two bindings never share views. The two MaterialButton arguments would
        // compile if swapped, so keep constructor order.
        return new FragmentAddTop100Binding((ConstraintLayout) root, ViewFinder.require(R.id.addedit_stream_button, root), ViewFinder.require(R.id.list, root), ViewFinder.require(R.id.localtop, root), ViewFinder.require(R.id.progess, root), ViewFinder.require(R.id.searchProgress, root), ViewFinder.require(R.id.searchstreambutton, root));
    }
}
