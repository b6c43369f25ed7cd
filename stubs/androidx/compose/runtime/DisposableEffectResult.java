// Stand-in for Jetpack Compose's disposable-effect results (run = dispose):
// kind 0 marks a lazy item's key (of the holder) as composed before again, kinds 2 and 3
// unregister the callbacks from the context's application context.
package androidx.compose.runtime;

import android.content.ComponentCallbacks;
import android.content.Context;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;

public final class DisposableEffectResult implements Runnable {
    private final Object owner, value;
    private final int kind;

    public DisposableEffectResult(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) ((LazySaveableStateHolder) owner).previouslyComposedKeys.add(value);
        else ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) value);
    }
}
