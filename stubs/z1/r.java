// Stand-in for Jetpack Compose UI's AndroidComposeView (renamed z1.r): M0 = the last motion event,
// N0 = its relayout time; J re-dispatches an event with another action.
package z1;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class r extends FrameLayout {
    public MotionEvent M0;
    public long N0;

    public r(Context context) { super(context); }

    public void J(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) dispatchGenericMotionEvent(copy);
        else dispatchTouchEvent(copy);
        copy.recycle();
    }
}
