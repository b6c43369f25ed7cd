package xh;

/** kotlinx.coroutines.android HandlerContext: a dispatcher posting to B, its Handler. */
public final class d_2 {
    public final android.os.Handler B;
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;

    public d_2(android.os.Handler handler) { B = handler; dispatcher = kotlinx.coroutines.android.HandlerDispatcherKt.from(handler); }
}
