package androidx.lifecycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/**
 * One obfuscated name for two things: the view binding of layout card_layout (a stream card),
 * and Firebase datatransport's default-scheduler factory, which keeps its inputs.
 */
public final class d1_2 implements ViewBinding {
    public final View root;
    public final ImageView cardView;
    public final TextView titleView;
    public final Object[] inputs;
    public final int kind;

    public d1_2(View root, ImageView cardView, TextView titleView) {
        this.root = root;
        this.cardView = cardView;
        this.titleView = titleView;
        this.inputs = null;
        this.kind = 0;
    }

    /** The default-scheduler factory over its executor, backends, work scheduler and stores. */
    public d1_2(Object executor, Object backendRegistry, Object workScheduler, Object eventStore, Object guard, int kind) {
        this.root = null;
        this.cardView = null;
        this.titleView = null;
        this.inputs = new Object[] {executor, backendRegistry, workScheduler, eventStore, guard};
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static d1_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new d1_2(root, ViewFinder.require(R.id.cardView, root), ViewFinder.require(R.id.titleView, root));
    }
}
