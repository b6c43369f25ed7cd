/*
 * Binds the stream list layout: a FrameLayout root holding a floating action button and a drag,
 * drop and swipe list, both found by id after inflation.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_streamlist. */
public final class FragmentStreamlistBinding implements ViewBinding {
    public final FrameLayout root;
    public final FloatingActionButton fab;
    /**
     * Typed as DragDropSwipeRecyclerView, so callers can use that library's drag and swipe API
     * without a cast.
     */
    public final DragDropSwipeRecyclerView list;

    public FragmentStreamlistBinding(FrameLayout root, FloatingActionButton fab, DragDropSwipeRecyclerView list) {
        this.root = root;
        this.fab = fab;
        this.list = list;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentStreamlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than parent because attach is false here.
        View root = inflater.inflate(R.layout.fragment_streamlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStreamlistBinding bind(View root) {
        ViewFinder.<ConstraintLayout>require(android.R.id.empty, root);
        // The fab field is bound to the view with id fab2, and the root must be a FrameLayout for
        // the cast.
        return new FragmentStreamlistBinding((FrameLayout) root, ViewFinder.require(R.id.fab2, root), ViewFinder.require(R.id.list, root));
    }
}
