package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/** Stand-in for play-services-cast-framework OptionsProvider: the app class named in the manifest that configures Cast. */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
