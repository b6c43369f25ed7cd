// Stand-in for Jetpack Compose's LazySaveableStateHolder (renamed f0.l0_2): c = the keys composed
// before and not now (i = remove).
package f0;

import java.util.HashSet;
import java.util.Map;

public final class l0_2 {
    public final z0.i_2 a;
    public final Map<?, ?> b;
    public final Keys c = new Keys();
    public final z0.g_2 d;

    public l0_2(z0.i_2 parentRegistry, Map<?, ?> restored, z0.g_2 holder) {
        a = parentRegistry;
        b = restored;
        d = holder;
    }

    public static final class Keys extends HashSet<Object> {
        public boolean i(Object key) { return remove(key); }
    }
}
