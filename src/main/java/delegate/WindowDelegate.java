package delegate;

import android.view.Menu;
import android.view.Window;

/** AppCompat's AppCompatDelegateImpl (package-private there): the window, its panels and their closing. */
public class WindowDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean actionBarEnabled;
    public boolean destroyed;

    public WindowDelegate(Window window) { this.window = window; }

    public void closePanel(PanelState panel, boolean doCallback) {
        boolean wasOpen = panel.isOpen;
        panel.isOpen = false;
        if (doCallback && wasOpen) notifyPanelClosed(panel.featureId, panel, panel.menu);
    }

    public void notifyPanelClosed(int featureId, PanelState panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed && menu != null) callback.onPanelClosed(featureId, menu);
    }

    /** Closes the action bar menu (feature 108) and tells the window. */
    public void closeMenu(Menu menu) {
        menu.close();
        notifyPanelClosed(108, null, menu);
    }
}
