/*
 * Wraps a ViewDragHelper so a settling step can drive it through two calls, continueSettling and
 * setDragState.
 */
package x3;

import androidx.customview.widget.ViewDragHelper;

/**
 * customview's ViewDragHelper as a settling step sees it: continueSettling settles one more step,
 * setDragState(STATE_IDLE) returns it to idle (ViewDragHelper keeps setDragState package-private).
 */
public class SettlingDragHelper {
    public final ViewDragHelper helper;

    public SettlingDragHelper(ViewDragHelper helper) { this.helper = helper; }

    /**
     * Passing true lets ViewDragHelper defer its switch to the idle state to a posted runnable,
     * instead of making it inside this call.
     */
    public boolean continueSettling() { return helper.continueSettling(true); }

    public void setDragState(int state) {
        // Only STATE_IDLE has an effect, by aborting the helper; other states are ignored.
        if (state == ViewDragHelper.STATE_IDLE) helper.abort();
    }
}
