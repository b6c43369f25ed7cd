package api;

/** Another name of play-services-base RemoteCall (see app.castclient.RemoteCall). */
public interface ClientCall extends app.castclient.RemoteCall {
}
