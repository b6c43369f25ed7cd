// Stand-in for Jetpack Compose UI's AndroidUiDispatcher (renamed z1.m0_2): D = lock, F = the
// pending frame callbacks.
package z1;

import java.util.ArrayList;
import java.util.List;

public final class m0_2 {
    public final Object D = new Object();
    public final List<n0_2> F = new ArrayList<>();
}
