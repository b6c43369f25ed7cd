// Stand-in for Jetpack Compose UI's AndroidComposeView: previousMotionEvent = the last motion
// event, relayoutTime = its relayout time; sendSimulatedEvent re-dispatches an event with another
// action.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class AndroidComposeView extends FrameLayout {
    public MotionEvent previousMotionEvent;
    public long relayoutTime;

    public AndroidComposeView(Context context) { super(context); }

    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        // Only one pointer is copied, at the first pointer's x and y, and it is sent through the
        // view's own dispatch; Compose copies every pointer and feeds its input processor.
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) dispatchGenericMotionEvent(copy);
        else dispatchTouchEvent(copy);
        copy.recycle();
    }

    /** AndroidComposeView.ViewTreeOwners: lifecycleOwner = the lifecycle owner. */
    public static final class ViewTreeOwners {
        public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

        public ViewTreeOwners(androidx.lifecycle.LifecycleOwner owner) { lifecycleOwner = owner; }
    }
}
