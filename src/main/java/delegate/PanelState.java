/*
 * Tracks one panel by its feature id, with its menu and open flag; a new panel starts closed and
 * has no menu.
 */
package delegate;

import menu.MenuModel;

/** AppCompat's AppCompatDelegateImpl.PanelFeatureState: one window panel and its menu. */
public final class PanelState {
    public final int featureId;
    public MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId) { this.featureId = featureId; }
}
