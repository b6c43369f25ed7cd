// Stand-in for Jetpack Compose UI's AndroidUiDispatcher: lock, toRunOnFrame = the pending frame
// callbacks.
package androidx.compose.ui.platform;

import java.util.ArrayList;
import java.util.List;

public final class AndroidUiDispatcher {
    public final Object lock = new Object();
    public final List<FrameClockCallback> toRunOnFrame = new ArrayList<>();
}
