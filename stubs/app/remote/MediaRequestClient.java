package app.remote;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the Cast framework's RemoteMediaClient internals: its logger and request listeners. */
public class MediaRequestClient {
    public static final com.google.android.gms.cast.internal.Logger LOG = new com.google.android.gms.cast.internal.Logger("RemoteMediaClient");
    public final CopyOnWriteArrayList<app.cast.RequestListener> listeners = new CopyOnWriteArrayList<>();
}
