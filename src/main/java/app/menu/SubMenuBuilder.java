/*
 * A MenuBuilder that also keeps the parent menu and the item it opens from. Both are fixed at
 * construction, and the submenu starts with no items.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's SubMenuBuilder: a menu opened from item of parentMenu. */
public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItem item;

    public SubMenuBuilder(Context context, MenuBuilder parentMenu, MenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
