/*
 * Holds the menu and the callback as open fields and answers overflow queries from the
 * ActionMenuView; with no view, it reports the overflow as not showing.
 */
package app.actionmenu;

import androidx.appcompat.widget.ActionMenuView;

import app.menu.MenuPresenterCallback;
import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's ActionMenuPresenter (package-private there): the menu it shows, its callback and the overflow state of its view. */
public class ActionMenuPresenter {
    public MenuBuilder menu;
    public MenuPresenterCallback callback;
    private final ActionMenuView view;

    public ActionMenuPresenter(ActionMenuView view) { this.view = view; }

    public boolean isOverflowMenuShowing() { return view != null && view.isOverflowMenuShowing(); }
}
