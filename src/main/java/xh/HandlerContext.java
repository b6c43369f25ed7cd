/*
 * Pairs a Handler with a coroutine dispatcher made from it by HandlerDispatcherKt.from, both fixed
 * at construction, so work dispatched through it runs on the handler's thread.
 */
package xh;

/** kotlinx.coroutines.android HandlerContext: a dispatcher posting to its handler. */
public final class HandlerContext {
    public final android.os.Handler handler;
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;

    public HandlerContext(android.os.Handler handler) { this.handler = handler; dispatcher = kotlinx.coroutines.android.HandlerDispatcherKt.from(handler); }
}
