package cast;

/** Another name of the Cast framework's internal service proxy (see app.castclient.CastServiceProxy). */
public class CastService extends app.castclient.CastServiceProxy {
    public CastService(android.os.IBinder remote) {
        super(remote);
    }
}
