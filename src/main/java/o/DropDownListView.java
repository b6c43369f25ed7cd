/*
 * A list view with a public slot for a pending hover runnable. drawableStateChanged is redeclared
 * public so outside code can call it, and it only does the base work.
 */
package o;

import android.content.Context;
import android.widget.ListView;

/** AppCompat's DropDownListView (package-private there): resolveHoverRunnable is the pending hover-resolve step. */
public class DropDownListView extends ListView {
    public Runnable resolveHoverRunnable;

    public DropDownListView(Context context) { super(context); }

    @Override
    public void drawableStateChanged() { super.drawableStateChanged(); }
}
