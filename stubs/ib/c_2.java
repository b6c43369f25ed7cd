package ib;

/** Stand-in for play-services-base BaseGmsClient under a shrunk name (see gms.BaseClient). */
public class c_2 extends gms.BaseClient {
    public c_2(android.content.Context context) {
        super(context);
    }

    /** disconnect(reason) */
    public void a0(String reason) {
        disconnect();
    }
}
