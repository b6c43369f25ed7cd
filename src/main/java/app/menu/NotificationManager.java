package app.menu;

import android.content.Context;

/** AppCompat's MenuBuilder as the menu its presenter and Toolbar callbacks get. */
public class NotificationManager extends n.n_2 {
    public NotificationManager(Context context) { super(context); }
}
