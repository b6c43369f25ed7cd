package app.castclient;

/** Stand-in for the Cast framework's internal Play-services client (renamed; see gms.BaseClient). */
public class CastGmsClient extends gms.BaseClient implements CastApiClient {
    public CastGmsClient(android.content.Context context) {
        super(context);
    }
}
