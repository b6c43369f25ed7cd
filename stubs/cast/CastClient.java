package cast;

/** Another name of the Cast framework's internal Play-services client (see gms.BaseClient). */
public class CastClient extends gms.BaseClient {
    public CastClient(android.content.Context context) {
        super(context);
    }
}
