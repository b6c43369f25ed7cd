package o;

import android.content.Context;
import android.widget.ListView;

/** AppCompat's DropDownListView (package-private there): K is the pending hover-resolve step. */
public class o1_2 extends ListView {
    public Runnable K;

    public o1_2(Context context) { super(context); }

    @Override
    public void drawableStateChanged() { super.drawableStateChanged(); }
}
