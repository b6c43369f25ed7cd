package castinternal;

/** Stand-in for the Cast framework's internal GoogleApi client; without Play services none is made. */
public abstract class CastClient implements app.castclient.CastApiClient {
    /** Runs a read call on Play services. */
    public abstract async.PendingTask doRead(int key, apicall.ApiCallBuilder call);
}
