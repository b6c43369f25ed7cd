package gmscommon;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for play-services-base OnConnectionFailedListener (renamed). */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
