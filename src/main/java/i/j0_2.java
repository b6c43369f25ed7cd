package i;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** AppCompat's ToolbarActionBar (package-private there): a Toolbar serving as the action bar; b is the window callback, s() the menu. */
public class j0_2 {
    public final Toolbar a;
    public final Window.Callback b;

    public j0_2(Toolbar toolbar, Window.Callback callback) {
        a = toolbar;
        b = callback;
    }

    public Menu s() { return a.getMenu(); }
}
