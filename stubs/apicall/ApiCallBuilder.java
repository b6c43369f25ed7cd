package apicall;

import com.google.android.gms.common.Feature;

/** Stand-in for play-services-base TaskApiCall.Builder: the call, the features it needs, its key. */
public final class ApiCallBuilder {
    public com.google.android.gms.common.api.internal.RemoteCall action;
    public Feature[] features;
    public boolean autoResolve = true;
    public int methodKey;

    public static ApiCallBuilder create() {
        return new ApiCallBuilder();
    }

    public ApiCallBuilder build() {
        if (action == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        // Returns the builder itself, where play-services builds a separate TaskApiCall.
        return this;
    }
}
