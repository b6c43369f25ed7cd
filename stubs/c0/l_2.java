// Stand-in for Jetpack Compose's observeAsState effect (renamed c0.l_2; kind 3 as the callers
// build it): observes the LiveData with the lifecycle owner, putting each value in the state;
// the Runnable it returns stops observing.
package c0;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class l_2 implements app.functions.OneArgFunction {
    private final LiveData<Object> data;
    private final LifecycleOwner owner;
    private final androidx.compose.runtime.MutableState state;

    @SuppressWarnings("unchecked")
    public l_2(LiveData<?> data, LifecycleOwner owner, androidx.compose.runtime.MutableState state, int kind) {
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
