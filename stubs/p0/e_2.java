// Stand-in for Jetpack Compose's BroadcastFrameClock (renamed p0.e_2): A = lock, C = the frame
// awaiters (p0.d_2), E = 1 while any wait.
package p0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class e_2 {
    public final Object A = new Object();
    public final List<d_2> C = new ArrayList<>();
    public final AtomicInteger E = new AtomicInteger();
}
