package app.actionmenu;

import androidx.appcompat.widget.ActionMenuView;

import app.menu.MenuPresenterCallback;
import app.menu.NotificationManager;

/** AppCompat's ActionMenuPresenter (package-private there): the menu it shows, its callback and the overflow state of its view. */
public class ActionMenuPresenter {
    public NotificationManager menu;
    public MenuPresenterCallback callback;
    private final ActionMenuView view;

    public ActionMenuPresenter(ActionMenuView view) { this.view = view; }

    public boolean isOverflowMenuShowing() { return view != null && view.isOverflowMenuShowing(); }
}
