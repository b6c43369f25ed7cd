package castinternal;

/** Another name of the Cast framework's internal Logger (see app.castclient.CastLogger). */
public class CastLogger extends app.castclient.CastLogger {
    public CastLogger(String tag) {
        super(tag);
    }
}
