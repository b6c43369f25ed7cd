/*
 * Binds the stream search screen: a query box, a search button, a result list, progress views and
 * an add or edit button, all fetched by id under a ConstraintLayout root.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_add_search. */
public final class FragmentAddSearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton addeditStreamButton;
    public final RecyclerView list;
    public final MaterialTextView progess;
    /**
     * A plain EditText, unlike the TextInputEditText fields of the local-stream form.
     */
    public final EditText querytext;
    public final ProgressBar searchProgress;
    public final MaterialButton searchstreambutton;

    public FragmentAddSearchBinding(ConstraintLayout root, MaterialButton addeditStreamButton, RecyclerView list, MaterialTextView progess, EditText querytext, ProgressBar searchProgress, MaterialButton searchstreambutton) {
        this.root = root;
        this.addeditStreamButton = addeditStreamButton;
        this.list = list;
        this.progess = progess;
        this.querytext = querytext;
        this.searchProgress = searchProgress;
        this.searchstreambutton = searchstreambutton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAddSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the result the inflated root; attaching, when asked for, happens on
        // the next lines.
        View root = inflater.inflate(R.layout.fragment_add_search, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddSearchBinding bind(View root) {
        ViewFinder.<RelativeLayout>require(R.id.relativeLayout, root);
        // addeditStreamButton and searchstreambutton are both MaterialButton, so swapping their
        // ids would compile silently and swap the buttons' roles; keep the arguments in
        // constructor order. The root cast requires a ConstraintLayout.
        return new FragmentAddSearchBinding((ConstraintLayout) root, ViewFinder.require(R.id.addedit_stream_button, root), ViewFinder.require(R.id.list, root), ViewFinder.require(R.id.progess, root), ViewFinder.require(R.id.querytext, root), ViewFinder.require(R.id.searchProgress, root), ViewFinder.require(R.id.searchstreambutton, root));
    }
}
