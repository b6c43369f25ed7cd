package app.menu;

/** AppCompat's MenuPresenter.Callback: the menu closed, or a submenu was selected (dispatchMenuSelect). */
public interface MenuPresenterCallback {
    void onMenuClosed(NotificationManager menu, boolean allMenusAreClosing);

    boolean dispatchMenuSelect(NotificationManager menu);
}
