/*
 * Inflates one stream card and binds its image and title views; unlike the other bindings it has
 * no separate bind method, so it only wraps freshly inflated cards.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout card_layout (a stream card). */
public final class CardLayoutBinding implements ViewBinding {
    /**
     * Typed View because the root is never cast, so any layout root type works.
     */
    public final View root;
    public final ImageView cardView;
    public final TextView titleView;

    public CardLayoutBinding(View root, ImageView cardView, TextView titleView) {
        this.root = root;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflate, so the result is the card root rather than parent.
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardLayoutBinding(root, ViewFinder.require(R.id.cardView, root), ViewFinder.require(R.id.titleView, root));
    }
}
