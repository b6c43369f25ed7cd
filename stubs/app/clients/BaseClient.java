package app.clients;

/** Another name of play-services-base BaseGmsClient (see gms.BaseClient). */
public class BaseClient extends gms.BaseClient {
    public BaseClient(android.content.Context context) {
        super(context);
    }
}
