/*
 * A menu builder subclass that adds nothing, so it behaves exactly like its base.
 */
package menu;

import android.content.Context;

/** AppCompat's MenuBuilder as the action bar menu that MenuBuilder.Callback gets. */
public class NotificationManager2 extends n.n_2 {
    public NotificationManager2(Context context) { super(context); }
}
