/*
 * Receives the result of a failed connection.
 */
package gmscommon;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for play-services-base OnConnectionFailedListener. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
