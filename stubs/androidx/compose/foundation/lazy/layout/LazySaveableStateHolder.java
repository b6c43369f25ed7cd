// Stand-in for Jetpack Compose's LazySaveableStateHolder: previouslyComposedKeys = the keys
// composed before and not now.
package androidx.compose.foundation.lazy.layout;

import java.util.HashSet;
import java.util.Map;

/**
 * Holds fields only here; Compose's class also implements SaveableStateHolder and
 * SaveableStateRegistry.
 */
public final class LazySaveableStateHolder {
    public final androidx.compose.runtime.saveable.SaveableStateRegistry parentRegistry;
    public final Map<?, ?> restoredValues;
    public final HashSet<Object> previouslyComposedKeys = new HashSet<>();
    public final androidx.compose.runtime.saveable.SaveableStateHolder wrappedHolder;

    public LazySaveableStateHolder(androidx.compose.runtime.saveable.SaveableStateRegistry parentRegistry, Map<?, ?> restored, androidx.compose.runtime.saveable.SaveableStateHolder holder) {
        this.parentRegistry = parentRegistry;
        restoredValues = restored;
        wrappedHolder = holder;
    }
}
