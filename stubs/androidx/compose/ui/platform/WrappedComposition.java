// Stand-in for Jetpack Compose UI's WrappedComposition: original = the composition it wraps,
// disposed, addedToLifecycle = the lifecycle it observes, lastContent = the last content.
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.functions.TwoArgFunction;

public final class WrappedComposition implements LifecycleEventObserver {
    public final Composition original;
    public boolean disposed;
    public Lifecycle addedToLifecycle;
    public TwoArgFunction lastContent;

    public WrappedComposition(Composition original) { this.original = original; }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the flag is set here; Compose also disposes original on ON_DESTROY and re-applies
        // lastContent on ON_CREATE.
        if (event == Lifecycle.Event.ON_DESTROY) disposed = true;
    }
}
