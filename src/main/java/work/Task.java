/*
 * A single-method cancellable handle with the same shape as AnimationTask, but a separate type.
 */
package work;

/** A scheduled task that can be cancelled. */
public interface Task {
  void cancel();
}
