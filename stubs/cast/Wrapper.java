package cast;

/** Another name of the Cast framework binder callback (see app.castclient.NotificationManager2). */
public class Wrapper extends app.castclient.NotificationManager2 {
    public Wrapper(int kind, Object source) {
        super(kind, source);
    }
}
