/*
 * Binds the song info layout, giving typed access to the WebView with id track_info inside a
 * ConstraintLayout root.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_song_info. */
public final class FragmentSongInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView trackInfo;

    public FragmentSongInfoBinding(ConstraintLayout root, WebView trackInfo) {
        this.root = root;
        this.trackInfo = trackInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSongInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the new root rather than parent, which the cast in
        // bind depends on.
        View root = inflater.inflate(R.layout.fragment_song_info, parent, false);
        if (attachToParent) {
            // Needs parent non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSongInfoBinding bind(View root) {
        // The root must be a ConstraintLayout or a subclass of it, or the cast throws.
        return new FragmentSongInfoBinding((ConstraintLayout) root, ViewFinder.require(R.id.track_info, root));
    }
}
