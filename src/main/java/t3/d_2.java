package t3;

import android.widget.ListView;

import o.o1_2;

/**
 * ListViewAutoScrollHelper over a drop-down list: B the list, P the list it scrolls, z the
 * scroller; N while animating, L before the first frame, M when the list needs a cancel event.
 */
public class d_2 {
    public final o1_2 B;
    public final ListView P;
    public final a_2 z = new a_2();
    public boolean N, L, M;

    public d_2(o1_2 list) {
        B = list;
        P = list;
    }

    /** Whether the list can still scroll the way the scroller is going. */
    public boolean e() {
        int direction = (int) Math.signum(z.d);
        return direction != 0 && P.canScrollList(direction);
    }
}
