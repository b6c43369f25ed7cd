/*
 * Treats touches on a dialog's decor view that fall outside its inset content area as outside
 * touches and passes them to the dialog.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View dialogView = view.findViewById(android.R.id.content);
        // The content bounds are shifted by the insets: left 0, width 300 and insetLeft 24 give x
        // from 24 to 324.
        RectF dialogRect =
                new RectF(
                        dialogView.getLeft() + insetLeft,
                        dialogView.getTop() + insetTop,
                        dialogView.getWidth() + insetLeft + dialogView.getLeft(),
                        dialogView.getHeight() + insetTop + dialogView.getTop());
        if (!dialogRect.contains(event.getX(), event.getY())) {
            // The copy is the one changed, so the caller's event is left as it was.
            MotionEvent modifiedEvent = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                modifiedEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Older platforms: report a down event just outside the window bounds.
                modifiedEvent.setAction(MotionEvent.ACTION_DOWN);
                // With a slop of 16 the point is (-17, -17), beyond the slop margin.
                modifiedEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            view.performClick();
            return dialog.onTouchEvent(modifiedEvent);
        }
        // Touches inside the content return false, so the view handles them normally.
        return false;
    }
}
