/*
 * Pairs a view with a compat soft-keyboard controller made from it once at construction, so both
 * stay fixed for the life of the instance.
 */
package keyboard;

/** SoftwareKeyboardControllerCompat for a window's decor view. */
public class KeyboardController {
    public final android.view.View view;
    public final androidx.core.view.SoftwareKeyboardControllerCompat controller;

    public KeyboardController(android.view.View view) {
        this.view = view;
        controller = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
    }
}
