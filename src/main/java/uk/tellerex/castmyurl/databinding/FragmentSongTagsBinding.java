/*
 * Binds the song tags layout, exposing the ChipGroup with id tagGroup under a ConstraintLayout
 * root.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_song_tags. */
public final class FragmentSongTagsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ChipGroup tagGroup;

    public FragmentSongTagsBinding(ConstraintLayout root, ChipGroup tagGroup) {
        this.root = root;
        this.tagGroup = tagGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSongTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate is called unattached so it returns the layout root; attachment is left to the
        // addView branch.
        View root = inflater.inflate(R.layout.fragment_song_tags, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would fail here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSongTagsBinding bind(View root) {
        // The ChipGroup type comes from the constructor parameter, and the root cast throws if the
        // layout's top view is not a ConstraintLayout.
        return new FragmentSongTagsBinding((ConstraintLayout) root, ViewFinder.require(R.id.tagGroup, root));
    }
}
