package app.menu;

import android.content.Context;
import android.view.MenuItem;

/** AppCompat's SubMenuBuilder: a menu opened from item of parentMenu. */
public class SubMenuBuilder extends NotificationManager {
    public final NotificationManager parentMenu;
    public final MenuItem item;

    public SubMenuBuilder(Context context, NotificationManager parentMenu, MenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
