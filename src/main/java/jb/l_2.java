package jb;

import android.view.View;

/**
 * BottomSheetBehavior's StateSettlingTracker: b the behaviour, d the state it settles to, c while
 * the settle step is posted; c(state) posts the step on the sheet's next frame.
 */
public final class l_2 {
    public final Object b;
    public boolean c;
    public int d;
    private final View sheet;
    private final Runnable step;

    public l_2(Object behavior, View sheet, Runnable step) {
        b = behavior;
        this.sheet = sheet;
        this.step = step;
    }

    public void c(int state) {
        d = state;
        if (!c && sheet != null) {
            sheet.postOnAnimation(step);
            c = true;
        }
    }
}
