/*
 * Binds the song artwork layout, exposing its single ImageView, found by the id track_artwork,
 * under a ConstraintLayout root.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout fragment_song_artwork. */
public final class FragmentSongArtworkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView trackArtwork;

    public FragmentSongArtworkBinding(ConstraintLayout root, ImageView trackArtwork) {
        this.root = root;
        this.trackArtwork = trackArtwork;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSongArtworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the inflated root, which bind needs; the
        // addView below attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_song_artwork, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSongArtworkBinding bind(View root) {
        // ClassCastException results if the top view of the layout is not a ConstraintLayout.
        return new FragmentSongArtworkBinding((ConstraintLayout) root, ViewFinder.require(R.id.track_artwork, root));
    }
}
