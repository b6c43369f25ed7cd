/*
 * Callbacks for the outcome of a Cast request, each carrying its namespace, its id, and the times
 * it was sent and finished.
 */
package app.listeners;

/** Told how a Cast request ended: replaced by a newer one, or completed with a status. */
public interface ResultListener {
  void onRequestReplaced(String namespace, long requestId, long sentAt, long completedAt);

  void onRequestCompleted(String namespace, long requestId, int statusCode, Object data, long sentAt, long completedAt);
}
