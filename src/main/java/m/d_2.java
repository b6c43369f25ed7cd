package m;

import android.content.Context;

/** AppCompat's ContextThemeWrapper under its shrunk name. */
public class d_2 extends androidx.appcompat.view.ContextThemeWrapper {
    public d_2(Context base, int themeResId) { super(base, themeResId); }
}
