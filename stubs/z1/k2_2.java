// Stand-in for Jetpack Compose UI's WrappedComposition (renamed z1.k2_2): A = the composition it
// wraps (j = setContent), B = disposed, C = the lifecycle it observes, D = the last content.
package z1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.functions.TwoArgFunction;

public final class k2_2 implements LifecycleEventObserver {
    public final Composition A;
    public boolean B;
    public Lifecycle C;
    public TwoArgFunction D;

    public k2_2(Composition original) { A = original; }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) B = true;
    }

    public interface Composition {
        void j(androidx.compose.runtime.internal.ComposableLambdaImpl content);
    }
}
