package app.remote;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the Cast framework's RemoteMediaClient internals (renamed): its logger and request listeners. */
public class MediaRequestClient {
    public static final app.castclient.CastLogger LOG = new app.castclient.CastLogger("RemoteMediaClient");
    public final CopyOnWriteArrayList<app.cast.RequestListener> listeners = new CopyOnWriteArrayList<>();
}
