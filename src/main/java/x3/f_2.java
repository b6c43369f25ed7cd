package x3;

import androidx.customview.widget.ViewDragHelper;

/** customview's ViewDragHelper: f settles one more step, n(0) returns it to idle. */
public class f_2 {
    public final ViewDragHelper helper;

    public f_2(ViewDragHelper helper) { this.helper = helper; }

    public boolean f() { return helper.continueSettling(true); }

    public void n(int state) {
        if (state == ViewDragHelper.STATE_IDLE) helper.abort();
    }
}
