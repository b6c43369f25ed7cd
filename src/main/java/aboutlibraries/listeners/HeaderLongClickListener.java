package aboutlibraries.listeners;

import android.view.View;

import com.mikepenz.aboutlibraries.ui.item.HeaderItem;

/**
 * Returns HeaderItem.a's result, which decides whether the long click is consumed.
 */
public final class HeaderLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        // aboutlibraries' private HeaderItem lambda: the library wires its own; no app caller.
        return false;
    }
}
