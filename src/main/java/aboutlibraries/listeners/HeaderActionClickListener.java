package aboutlibraries.listeners;

import android.content.Context;
import android.view.View;

import com.mikepenz.aboutlibraries.ui.item.HeaderItem;

public final class HeaderActionClickListener implements View.OnClickListener {
    public final int kind;
    public final HeaderItem item;
    public final Context context;

    public HeaderActionClickListener(HeaderItem headerItem, Context context, int kind) {
        this.kind = kind;
        this.item = headerItem;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the handler: 0 calls c, 1 calls b, and any other value, negatives included,
        // falls through to d.
        switch (kind) {
            case 0:
                // aboutlibraries' private HeaderItem click lambda: the library wires its own; no app caller.
                break;
            case 1:
                // aboutlibraries' private HeaderItem click lambda: the library wires its own; no app caller.
                break;
            default:
                // aboutlibraries' private HeaderItem click lambda: the library wires its own; no app caller.
                break;
        }
    }
}
