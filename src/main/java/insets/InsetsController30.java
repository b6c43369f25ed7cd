/*
 * Hands the window and its keyboard controller straight to the shared base class, adding no
 * behaviour of its own.
 */
package insets;

/** The insets controller BaseActivity picks by API level; WindowInsetsControllerCompat chooses its own implementation. */
public class InsetsController30 extends compat.InsetsControllerBase {
    public InsetsController30(android.view.Window window, keyboard.KeyboardController keyboard) { super(window, keyboard); }
}
