/*
 * Receives the cause when the job it watches fails or completes.
 */
package jobs;

/** kotlinx.coroutines JobNode: told when the job it watches fails or completes. */
public interface JobNode {
    void onFailure(Throwable cause);
}
