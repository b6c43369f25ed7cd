/*
 * Lets an implementer write only initCastAnalytics and still serve as a task success listener,
 * since onSuccess forwards the result to it.
 */
package async;

/** Told the result of a task that succeeded (the Cast analytics setup's listener); a Task's success listener. */
public interface SuccessListener extends app.tasks.SuccessListener {
  void initCastAnalytics(Object result);

  @Override
  default void onSuccess(Object result) {
    initCastAnalytics(result);
  }
}
