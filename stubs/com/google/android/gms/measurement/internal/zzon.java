// Stand-in for Firebase measurement's config-request parcel (zzon), built for a client type.
package com.google.android.gms.measurement.internal;

import app.measurement.service.ClientType;

public final class zzon {
    public final ClientType clientType;

    private zzon(ClientType clientType) {
        this.clientType = clientType;
    }

    public static zzon o0(ClientType clientType) {
        return new zzon(clientType);
    }
}
