/*
 * Holds the auto-scroll state for one drop-down list and uses the sign of the scroller's velocity
 * to decide whether the list can still move.
 */
package t3;

import android.widget.ListView;

import o.DropDownListView;

/**
 * ListViewAutoScrollHelper over a drop-down list (its fields are private there): target the list,
 * list the list it scrolls, scroller the scroller; animating while animating, needsReset before
 * the first frame, needsCancel when the list needs a cancel event.
 */
public class ListAutoScrollHelper {
    public final DropDownListView target;
    public final ListView list;
    public final ClampedScroller scroller = new ClampedScroller();
    public boolean animating, needsReset, needsCancel;

    public ListAutoScrollHelper(DropDownListView list) {
        // target and list both refer to the same list object.
        target = list;
        this.list = list;
    }

    /** Whether the list can still scroll the way the scroller is going. */
    public boolean shouldAnimate() {
        // A velocity of -3.2 gives -1, which asks whether the list can scroll up; a velocity of 0
        // returns false without asking the list.
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && list.canScrollList(direction);
    }
}
