/*
 * Closes window panels and tells the window callback about it. closePanel reports only a panel
 * that was open and then marks it closed. notifyPanelClosed skips panels already closed and a
 * destroyed delegate. closeMenu guards against reentry while it reports the action bar menu.
 */
package delegate;

import android.view.Menu;
import android.view.Window;

/** AppCompat's AppCompatDelegateImpl (package-private there): the window, its panels and their closing. */
public class WindowDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean actionBarEnabled;
    public boolean destroyed;
    private boolean closingMenu;

    public WindowDelegate(Window window) { this.window = window; }

    public void closePanel(PanelState panel, boolean doCallback) {
        // The callback is notified before isOpen is cleared, because notifyPanelClosed returns
        // early for a panel that is already closed.
        if (doCallback && panel.isOpen) notifyPanelClosed(panel.featureId, panel, null);
        panel.isOpen = false;
    }

    /** Tells the window callback a panel closed; menu defaults to the panel's, a closed panel is not told twice. */
    public void notifyPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) menu = panel.menu;
        if (panel != null && !panel.isOpen) return;
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) callback.onPanelClosed(featureId, menu);
    }

    /** The action bar menu (feature 108) closed: tells the window once, even if that closes it again. */
    public void closeMenu(Menu menu) {
        // If onPanelClosed leads back here, the nested call returns at once instead of reporting a
        // second time.
        if (closingMenu) return;
        closingMenu = true;
        notifyPanelClosed(108, null, menu);
        closingMenu = false;
    }
}
