// Stand-in for Jetpack Compose's BroadcastFrameClock: a lock, the frame awaiters, and
// a count that is 1 while any wait.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class BroadcastFrameClock {
    public final Object lock = new Object();
    public final List<FrameAwaiter> awaiters = new ArrayList<>();
    public final AtomicInteger hasAwaiters = new AtomicInteger();
}
