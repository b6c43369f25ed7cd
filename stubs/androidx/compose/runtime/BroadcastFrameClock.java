// Stand-in for Jetpack Compose's BroadcastFrameClock: A = lock, C = the frame
// awaiters (androidx.compose.runtime.FrameAwaiter), E = 1 while any wait.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class BroadcastFrameClock {
    public final Object A = new Object();
    public final List<FrameAwaiter> C = new ArrayList<>();
    public final AtomicInteger E = new AtomicInteger();
}
