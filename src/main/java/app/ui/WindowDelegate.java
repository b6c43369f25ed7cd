package app.ui;

import android.view.Window;

/** AppCompatDelegateImpl under the name the menu callbacks use. */
public class WindowDelegate extends delegate.WindowDelegate {
    public WindowDelegate(Window window) { super(window); }
}
