/*
 * Two notifications per tracked request, each with namespace, id and both times; only completion
 * carries a status and data.
 */
package app.requests;

/** Told when a tracked remote request completes or is replaced by a newer one. */
public interface RequestCallback {
    void onRequestCompleted(String namespace, long requestId, int statusCode, Object data, long sentAt, long completedAt);

    void onRequestReplaced(String namespace, long requestId, long sentAt, long completedAt);
}
