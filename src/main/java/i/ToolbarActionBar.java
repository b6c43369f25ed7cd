/*
 * Pairs a Toolbar with a window callback so the toolbar can serve as the action bar; getMenu reads
 * the toolbar's current menu on each call instead of keeping one.
 */
package i;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * AppCompat's ToolbarActionBar (package-private there): a Toolbar serving as the action bar;
 * callback is the window callback, getMenu() the toolbar's menu.
 */
public class ToolbarActionBar {
    public final Toolbar toolbarView;
    public final Window.Callback callback;

    public ToolbarActionBar(Toolbar toolbar, Window.Callback callback) {
        toolbarView = toolbar;
        this.callback = callback;
    }

    public Menu getMenu() { return toolbarView.getMenu(); }
}
