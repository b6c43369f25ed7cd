package app.castclient;

/** Stand-in for the Cast framework's internal service proxy (renamed; see com.google.android.gms.internal.cast.BaseProxy). */
public class CastServiceProxy extends com.google.android.gms.internal.cast.BaseProxy {
    public CastServiceProxy(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastService", 0);
    }
}
