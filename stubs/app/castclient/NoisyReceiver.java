package app.castclient;

/** Stand-in for the Cast framework's internal Play-services client (renamed; see gms.BaseClient). */
public class NoisyReceiver extends app.clients.BaseClient implements CastApiClient {
    public NoisyReceiver(android.content.Context context) {
        super(context);
    }
}
