package app.menu;

import android.view.MenuItem;

/**
 * AppCompat's MenuPresenter.Callback (closed, submenu opened) and MenuBuilder.Callback (item
 * clicked, prepare) merged; an implementer overrides its pair.
 */
public interface MenuCallback {
    default void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {}

    default boolean onSubMenuOpened(MenuModel menu) { return false; }

    default boolean onMenuItemClick(NotificationManager menu, MenuItem item) { return false; }

    default void onPrepareMenu(NotificationManager menu) {}
}
