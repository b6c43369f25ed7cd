/*
 * Receives a menu presenter's close and submenu-select events; dispatchMenuSelect's boolean goes
 * back to its caller.
 */
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuPresenter.Callback: the menu closed, or a submenu was selected (dispatchMenuSelect). */
public interface MenuPresenterCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean dispatchMenuSelect(MenuBuilder menu);
}
