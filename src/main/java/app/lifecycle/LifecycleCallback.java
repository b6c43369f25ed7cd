/*
 * Lifecycle observer that acts only for kind 0 with an Activity owner.
 */
package app.lifecycle;

import android.app.Activity;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Observer of an activity's lifecycle; kind 0: on stop, cancels the window's pending input events. */
public final class LifecycleCallback implements LifecycleEventObserver {
  public final int kind;
  public final Object owner;

  public LifecycleCallback(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // Any other kind, event or owner type does nothing.
    if (kind == 0 && event == Lifecycle.Event.ON_STOP && owner instanceof Activity) {
      // peekDecorView does not create the decor, so a window without one is skipped rather than
      // built.
      View decor = ((Activity) owner).getWindow().peekDecorView();
      if (decor != null) decor.cancelPendingInputEvents();
    }
  }
}
