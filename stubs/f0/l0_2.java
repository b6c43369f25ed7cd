// Stand-in for Jetpack Compose's LazySaveableStateHolder (renamed f0.l0_2): c = the keys composed
// before and not now (i = remove).
package f0;

import java.util.HashSet;
import java.util.Map;

public final class l0_2 {
    public final androidx.compose.runtime.saveable.SaveableStateRegistry a;
    public final Map<?, ?> b;
    public final Keys c = new Keys();
    public final androidx.compose.runtime.saveable.SaveableStateHolder d;

    public l0_2(androidx.compose.runtime.saveable.SaveableStateRegistry parentRegistry, Map<?, ?> restored, androidx.compose.runtime.saveable.SaveableStateHolder holder) {
        a = parentRegistry;
        b = restored;
        d = holder;
    }

    public static final class Keys extends HashSet<Object> {
        public boolean i(Object key) { return remove(key); }
    }
}
