package app.lifecycle;

/** LifecycleOwner under the name TaskDispatcher casts to. */
public interface LifecycleHost extends androidx.lifecycle.LifecycleOwner {}
