package com.google.android.gms.common.internal;

/** Stand-in for play-services-base BaseGmsClient (see gms.BaseClient). */
public class BaseGmsClient extends gms.BaseClient {
    public BaseGmsClient(android.content.Context context) {
        super(context);
    }

    public void disconnect(String reason) {
        disconnect();
    }
}
