/*
 * Binds the empty stream list view, a FrameLayout with an add-defaults button and an add-stream
 * floating action button, found by id after inflation.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout stream_list_empty. */
public final class StreamListEmptyBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton addDefaultsButton;
    public final FloatingActionButton addStreamButton;

    public StreamListEmptyBinding(FrameLayout root, MaterialButton addDefaultsButton, FloatingActionButton addStreamButton) {
        this.root = root;
        this.addDefaultsButton = addDefaultsButton;
        this.addStreamButton = addStreamButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Defaults attachToParent to false, so parent only supplies layout params to the inflater and
     * the view is returned unattached.
     */
    public static StreamListEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static StreamListEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return this layout's root rather than parent.
        View root = inflater.inflate(R.layout.stream_list_empty, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static StreamListEmptyBinding bind(View root) {
        // The two buttons have different types, MaterialButton and FloatingActionButton, and the
        // root cast needs a FrameLayout.
        return new StreamListEmptyBinding((FrameLayout) root, ViewFinder.require(R.id.addDefaultsButton, root), ViewFinder.require(R.id.addStreamButton, root));
    }
}
