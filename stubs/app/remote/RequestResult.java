package app.remote;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Cast framework's media-channel result: a status and how it arose. */
public final class RequestResult {
    public final Status status;
    public final int kind;

    public RequestResult(Status status, int kind) {
        this.status = status;
        this.kind = kind;
    }
}
