package app.menu;

import android.content.Context;

/** AppCompat's MenuBuilder as the panel menu of the delegate's presenter callback. */
public class MenuModel extends n.n_2 {
    public MenuModel(Context context) { super(context); }
}
