/*
 * Records event handlers with the executor each should run on, in a map keyed by class that holds
 * a concurrent handler-to-executor map. registerListener is synchronized, rejects a null executor
 * through getClass(), and creates the inner map on first use; clock and pendingTasks are only
 * initialized here.
 */
package app.di;

import app.concurrent.DefaultExecutor;
import app.core.ComponentEvent;
import app.events.EventHandler;
import app.events.Publisher;
import app.events.Subscriber;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements Subscriber, Publisher {
  public final DefaultExecutor clock;
  public final HashMap listenersByType = new HashMap();
  public ArrayDeque pendingTasks = new ArrayDeque();

  public ListenerRegistry() {
    DefaultExecutor clock = DefaultExecutor.INSTANCE;
    this.clock = clock;
  }

  /**
   * Every handler is filed under ComponentEvent.class whatever it handles; registering the same
   * handler again replaces its executor.
   */
  public final synchronized void registerListener(Executor executor, EventHandler eventListener) {
    executor.getClass();
    if (!this.listenersByType.containsKey(ComponentEvent.class)) {
      this.listenersByType.put(ComponentEvent.class, new ConcurrentHashMap());
    }

    ((ConcurrentHashMap)this.listenersByType.get(ComponentEvent.class)).put(eventListener, executor);
  }
}
