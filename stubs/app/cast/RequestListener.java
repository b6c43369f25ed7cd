package app.cast;

/** Stand-in for the Cast framework's media-request listener: told when a request ends. */
public interface RequestListener {
    void onRequestEnded(String namespace, long requestId, int statusCode, long sentAt, long completedAt);
}
