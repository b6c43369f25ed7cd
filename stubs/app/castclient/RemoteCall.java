package app.castclient;

/** Stand-in for play-services-base RemoteCall (renamed): a call made on a connected client, its result going to source. */
public interface RemoteCall {
    void accept(Object client, Object source);
}
