package app.castclient;

/** Stand-in for the Cast framework's internal service proxy (renamed; see com.google.android.gms.internal.cast.a_2). */
public class CastServiceProxy extends com.google.android.gms.internal.cast.a_2 {
    public CastServiceProxy(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastService", 0);
    }
}
