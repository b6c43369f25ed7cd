package n;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuBuilder under its shrunk name: w stops and v restarts dispatching item changes. */
public class n_2 extends MenuBuilder {
    public n_2(Context context) { super(context); }

    public void v() { startDispatchingItemsChanged(); }

    public void w() { stopDispatchingItemsChanged(); }
}
