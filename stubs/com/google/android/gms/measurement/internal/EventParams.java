// Stand-in for Firebase measurement's EventParams parcel: bundle holds the parameters.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle params) {
        bundle = params;
    }
}
