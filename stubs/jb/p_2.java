package jb;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for a play-services-base API-manager connection (shrunk name): one client and its last failure. */
public class p_2 {
    /** the client */
    public final ib.c_2 f;
    public ConnectionResult failure;

    public p_2(ib.c_2 client) {
        this.f = client;
    }

    /** Connects the client; without Play services that fails. */
    public void f() {
        f.requestService(null, f.getRequestScopes());
    }

    /** onConnectionFailed */
    public void g(ConnectionResult result) {
        failure = result;
    }
}
