/*
 * Writes one boolean into the delegate when run: true for kind 0 and false for every other kind,
 * so kind 2 also disables.
 */
package playback;

import app.media.core.SessionDelegate;

/** Applies an enabled state on the handler's thread: kind 0 enables, 1 disables (kept in the delegate's secondary slot). */
public final class ToggleTask implements Runnable {
  public final SessionDelegate delegate;
  public final int kind;

  public ToggleTask(SessionDelegate delegate, int kind) {
    this.delegate = delegate;
    this.kind = kind;
  }

  @Override
  public void run() {
    delegate.secondary = kind == 0;
  }
}
