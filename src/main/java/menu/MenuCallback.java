/*
 * Every method has a default, so an implementer overrides only the ones it needs. The boolean
 * defaults return false, reporting that the selection or submenu was not handled.
 */
package menu;

import android.view.MenuItem;

/**
 * AppCompat's MenuBuilder.Callback (item selected, mode change as onOptionsMenuOpened) and
 * MenuPresenter.Callback (menu closed, submenu opened) merged; an implementer overrides its pair.
 */
public interface MenuCallback {
    default boolean onMenuItemSelected(NotificationManager2 menu, MenuItem item) { return false; }

    default void onOptionsMenuOpened(NotificationManager2 menu) {}

    default void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {}

    default boolean onMenuOpened(MenuModel menu) { return false; }
}
