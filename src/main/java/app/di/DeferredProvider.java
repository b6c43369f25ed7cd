/*
 * A provider whose delegate may arrive later: while delegate is the shared DEFERRED placeholder,
 * subscribe chains each handler onto listeners, and once delegate holds anything else, subscribe
 * calls the handler at once with it. The volatile read gives a lock-free fast path, and the
 * re-check under the lock makes each handler either queued or called, never both and never
 * neither.
 */
package app.di;

import app.chain.ChainedHandler;
import app.handlers.EmptyHandler;
import app.inject.DeferredHandler;
import app.inject.Provider;

public final class DeferredProvider implements Provider {
  public static final PlaceholderProvider DEFERRED = new PlaceholderProvider(1);
  public static final EmptyHandler INITIAL_SET = new EmptyHandler(10);
  public volatile Provider delegate;
  public DeferredHandler listeners;

  public DeferredProvider(EmptyHandler listener, Provider delegate) {
    this.listeners = listener;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return this.delegate.get();
  }

  public final void subscribe(DeferredHandler listener) {
    Provider current = this.delegate;
    PlaceholderProvider deferred = DEFERRED;
    if (current != deferred) {
      listener.handle(current);
    } else {
      synchronized(this) {
        current = this.delegate;
        if (current == deferred) {
          // Not available yet: chain the handler so it runs once the value arrives.
          DeferredHandler preListeners = this.listeners;
          this.listeners = new ChainedHandler(preListeners, listener, 5);
          current = null;
        }
      }

      if (current != null) {
        listener.handle(current);
      }
    }
  }
}
