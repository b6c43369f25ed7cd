// Stand-in for Jetpack Compose's observeAsState effect (kind 3 as the callers
// build it): observes the LiveData with the lifecycle owner, putting each value in the state;
// the Runnable it returns stops observing.
package androidx.compose.runtime.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class ObserveAsStateEffect implements app.functions.OneArgFunction {
    private final LiveData<Object> data;
    private final LifecycleOwner owner;
    private final androidx.compose.runtime.MutableState state;

    @SuppressWarnings("unchecked")
    public ObserveAsStateEffect(LiveData<?> data, LifecycleOwner owner, androidx.compose.runtime.MutableState state, int kind) {
        this.data = (LiveData<Object>) data;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        Observer<Object> observer = state::setValue;
        data.observe(owner, observer);
        return (Runnable) () -> data.removeObserver(observer);
    }
}
