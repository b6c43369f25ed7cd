package app.remote;

/** Stand-in for a RemoteMediaClient pending request: its client and its one result. */
public class PendingRequest {
    public final MediaRequestClient client;
    public RequestResult result;

    public PendingRequest(MediaRequestClient client) {
        this.client = client;
    }

    public void setResult(RequestResult result) {
        if (this.result != null) {
            throw new IllegalStateException("Result already set");
        }
        this.result = result;
    }
}
