/*
 * Runs a queued write against a SessionDelegate by casting its two fields. secondary is taken as
 * an AtomicReference and cleared to null. primary is then taken as an AtomicMarkableReference
 * whose mark is set to false while its reference is kept.
 */
package work;

import app.media.core.SessionDelegate;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/** The queued write of a key store (kind 7): frees the pending slot and clears the dirty mark; the Firebase stand-in keeps nothing on disk. */
public final class PendingTask implements Runnable {
  public final int kind;
  public final SessionDelegate delegate;

  public PendingTask(int kind, SessionDelegate delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public void run() {
    ((AtomicReference) delegate.secondary).set(null);
    AtomicMarkableReference store = (AtomicMarkableReference) delegate.primary;
    // Reading the current reference and writing it back both happen under the delegate's monitor,
    // so other code holding that monitor cannot change the store between the two steps.
    synchronized (delegate) {
      store.set(store.getReference(), false);
    }
  }
}
