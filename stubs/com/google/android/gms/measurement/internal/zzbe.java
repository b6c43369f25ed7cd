// Stand-in for Firebase measurement's event parameters parcel (zzbe): z holds the parameters.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzbe {
    public final Bundle z;

    public zzbe(Bundle params) {
        z = params;
    }
}
