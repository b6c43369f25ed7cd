/*
 * Single callback with no arguments or result, invoked when a task is cancelled.
 */
package sc;

/** A task's cancellation callback (Play services OnCanceledListener). */
public interface OnCanceledListener {
  void onCanceled();
}
