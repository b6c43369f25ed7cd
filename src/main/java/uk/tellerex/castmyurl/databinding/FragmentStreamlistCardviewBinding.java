/*
 * Binds the card view variant of the stream list: the same FrameLayout, fab and list arrangement,
 * but with a plain RecyclerView instead of a drag and drop list.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_streamlist_cardview. */
public final class FragmentStreamlistCardviewBinding implements ViewBinding {
    public final FrameLayout root;
    public final FloatingActionButton fab;
    /**
     * A plain RecyclerView, so none of the drag and swipe API of the other stream list binding
     * applies here.
     */
    public final RecyclerView list;

    public FragmentStreamlistCardviewBinding(FrameLayout root, FloatingActionButton fab, RecyclerView list) {
        this.root = root;
        this.fab = fab;
        this.list = list;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentStreamlistCardviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the return value the layout root for bind.
        View root = inflater.inflate(R.layout.fragment_streamlist_cardview, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStreamlistCardviewBinding bind(View root) {
        ViewFinder.<ConstraintLayout>require(android.R.id.empty, root);
        // fab maps to id fab2, and list shares its id with the other stream list layout; lookups
        // stay inside this root.
        return new FragmentStreamlistCardviewBinding((FrameLayout) root, ViewFinder.require(R.id.fab2, root), ViewFinder.require(R.id.list, root));
    }
}
