package gmsclient;

/** Another name of play-services-base OnConnectionFailedListener (see gmscommon.ConnectionFailedListener). */
public interface ConnectionHandler extends gmscommon.ConnectionFailedListener {
}
