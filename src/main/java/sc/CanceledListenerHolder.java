/*
 * Pairs a cancellation listener with a lock object that never changes; the listener field is
 * non-final and typed Object.
 */
package sc;

/** Holds a task callback and the lock it is called under (Play services listener holder). */
public final class CanceledListenerHolder {
  public final Object lock = new Object();
  public Object listener;

  public CanceledListenerHolder(OnCanceledListener callback) {
    listener = callback;
  }
}
