package ab;

/** Stand-in for play-services-cast-framework Session (shrunk name): a connection to a receiver. */
public abstract class f_2 {
    public final String sessionId;
    boolean connected;

    f_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    /** isConnected */
    public boolean a() {
        return isConnected();
    }

    public String getSessionId() {
        return sessionId;
    }
}
