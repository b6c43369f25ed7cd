package castsetup;

import android.content.Context;

/** Stand-in for the Cast framework's analytics setup state: what the analytics start needs. */
public class CastSetup {
    public final Context context;
    public final castinternal.CastClient client;
    public final CastSettings settings;
    public final com.google.android.gms.internal.cast.w_2 discoveryConfig;
    public final com.google.android.gms.internal.cast.h_2 route;

    public CastSetup(Context context, castinternal.CastClient client, CastSettings settings,
            com.google.android.gms.internal.cast.w_2 discoveryConfig, com.google.android.gms.internal.cast.h_2 route) {
        this.context = context;
        this.client = client;
        this.settings = settings;
        this.discoveryConfig = discoveryConfig;
        this.route = route;
    }
}
