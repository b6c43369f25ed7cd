/*
 * Merges repeated settle requests for a sheet: each call records the latest target state, but the
 * step is posted to the next animation frame only when none is pending. Something must clear
 * isContinueSettlingRunnablePosted after the step runs, or later calls will store targets without
 * ever posting again.
 */
package jb;

import android.view.View;

/**
 * BottomSheetBehavior's StateSettlingTracker (private there): behavior the behaviour, targetState
 * the state it settles to, isContinueSettlingRunnablePosted while the settle step is posted;
 * continueSettlingToState(state) posts the step on the sheet's next frame.
 */
public final class StateSettlingTracker {
    public final Object behavior;
    public boolean isContinueSettlingRunnablePosted;
    public int targetState;
    private final View sheet;
    private final Runnable step;

    public StateSettlingTracker(Object behavior, View sheet, Runnable step) {
        this.behavior = behavior;
        this.sheet = sheet;
        this.step = step;
    }

    public void continueSettlingToState(int state) {
        targetState = state;
        // With no sheet, only the target is stored and nothing is posted. A second call while a
        // step is pending just overwrites the target: calls with 3 and then 4 run one step, aimed
        // at 4.
        if (!isContinueSettlingRunnablePosted && sheet != null) {
            sheet.postOnAnimation(step);
            isContinueSettlingRunnablePosted = true;
        }
    }
}
