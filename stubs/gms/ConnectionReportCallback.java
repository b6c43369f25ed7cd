package gms;

/** Another name of play-services-base OnConnectionFailedListener (see gmscommon.ConnectionFailedListener). */
public interface ConnectionReportCallback extends gmscommon.ConnectionFailedListener {
}
