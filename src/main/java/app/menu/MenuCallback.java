/*
 * Lets one object answer both the presenter events and the menu-builder events. Each default does
 * nothing or returns false, so an implementer overrides only the pair it handles.
 */
package app.menu;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's MenuPresenter.Callback (closed, submenu opened) and MenuBuilder.Callback (item
 * clicked, prepare) merged; an implementer overrides its pair.
 */
public interface MenuCallback {
    default void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {}

    default boolean onSubMenuOpened(MenuBuilder menu) { return false; }

    default boolean onMenuItemClick(MenuBuilder menu, MenuItem item) { return false; }

    default void onPrepareMenu(MenuBuilder menu) {}
}
