/*
 * Extends ToolbarActionBar and keeps, as public fields, the window callback given to the
 * constructor and a Decor around the same Toolbar, so the menu callback can reach both without
 * going through the superclass.
 */
package actionbar;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** ToolbarActionBar under the names its menu callback reads: the toolbar (wrapper of toolbarView) and the window callback. */
public class ToolbarBar extends i.ToolbarActionBar {
    public final Window.Callback windowCallback;
    public final Decor toolbar;

    public ToolbarBar(Toolbar toolbar, Window.Callback callback) {
        super(toolbar, callback);
        windowCallback = callback;
        // Each bar gets its own Decor, which holds only the view reference.
        this.toolbar = new Decor(toolbar);
    }

    /** AppCompat's ToolbarWidgetWrapper: the decor toolbar around the Toolbar view. */
    public static final class Decor {
        public final Toolbar toolbarView;

        Decor(Toolbar toolbarView) { this.toolbarView = toolbarView; }
    }
}
