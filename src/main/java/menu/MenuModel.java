/*
 * A menu builder that reports itself as its own root, so a lookup of the root stops at this menu.
 */
package menu;

import android.content.Context;

/** AppCompat's MenuBuilder as the panel menu that the delegate's presenter callback gets. */
public class MenuModel extends n.n_2 {
    public MenuModel(Context context) { super(context); }

    @Override
    public MenuModel getRootMenu() { return this; }
}
