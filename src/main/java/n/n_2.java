/*
 * A plain menu builder subclass that the other menu types extend.
 */
package n;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuBuilder. */
public class n_2 extends MenuBuilder {
    public n_2(Context context) { super(context); }
}
