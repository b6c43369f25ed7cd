package jb;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for a play-services-base API-manager connection: one client and its last failure. */
public class ClientConnection {
    public final com.google.android.gms.common.internal.BaseGmsClient client;
    public ConnectionResult failure;

    public ClientConnection(com.google.android.gms.common.internal.BaseGmsClient client) {
        this.client = client;
    }

    /** Connects the client; without Play services that fails. */
    public void connect() {
        client.requestService(null, client.getRequestScopes());
    }

    public void onConnectionFailed(ConnectionResult result) {
        failure = result;
    }
}
