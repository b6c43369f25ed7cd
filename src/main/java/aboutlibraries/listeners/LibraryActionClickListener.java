package aboutlibraries.listeners;

import android.content.Context;
import android.view.View;

import com.mikepenz.aboutlibraries.ui.item.LibraryItem;

public final class LibraryActionClickListener implements View.OnClickListener {
    public final int kind;
    public final LibraryItem item;
    public final Context context;

    public LibraryActionClickListener(LibraryItem item, Context context, int kind) {
        this.kind = kind;
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the handler: 0 calls d, 1 calls b, and any other value, negatives included,
        // falls through to a.
        switch (kind) {
            case 0:
                // aboutlibraries' private LibraryItem click lambda: the library wires its own; no app caller.
                break;
            case 1:
                // aboutlibraries' private LibraryItem click lambda: the library wires its own; no app caller.
                break;
            default:
                // aboutlibraries' private LibraryItem click lambda: the library wires its own; no app caller.
                break;
        }
    }
}
