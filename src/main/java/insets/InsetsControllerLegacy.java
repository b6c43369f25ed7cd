/*
 * Gives the shared base class the window and keyboard controller as they are, so this variant
 * behaves exactly like the base.
 */
package insets;

/** The insets controller BaseActivity picks by API level; WindowInsetsControllerCompat chooses its own implementation. */
public class InsetsControllerLegacy extends compat.InsetsControllerBase {
    public InsetsControllerLegacy(android.view.Window window, keyboard.KeyboardController keyboard) { super(window, keyboard); }
}
