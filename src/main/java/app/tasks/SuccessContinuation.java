package app.tasks;

/** Play services SuccessContinuation: turns a task's result into the next task. */
public interface SuccessContinuation {
  /**
   * Given the previous task's result, returns the next task in the chain.
   */
  Task callGlobalListener(Object result);
}
