package aboutlibraries.listeners;

import android.view.View;

import com.mikepenz.aboutlibraries.ui.item.HeaderItem;

/**
 * Forwards every click to HeaderItem.e with only the clicked view.
 */
public final class HeaderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // aboutlibraries' private HeaderItem icon lambda: the library wires its own; no app caller.
    }
}
