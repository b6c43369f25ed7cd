package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for play-services-cast-framework CastContext (no Play services here): reads the app's
 * OptionsProvider from the manifest, owns the session manager and publishes the pretend receivers
 * (ReceiverProvider) to the MediaRouter.
 */
public final class CastContext {
    public static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    static CastContext shared;
    final Context context;
    final CastOptions options;
    final SessionManager sessionManager = new SessionManager();
    final MediaRouteSelector selector;
    final ReceiverProvider provider;

    CastContext(Context context, CastOptions options) {
        this.context = context;
        this.options = options;
        this.selector = new MediaRouteSelector.Builder().addControlCategory(categoryForCast(options.receiverApplicationId)).build();
        this.provider = new ReceiverProvider(context, this);
        MediaRouter.getInstance(context).addProvider(provider);
    }

    public static CastContext getSharedInstance(Context context) {
        Preconditions.checkMainThread();
        Context app = context.getApplicationContext();
        // A new instance replaces the shared one whenever the application context differs; the
        // library builds its shared instance once and returns it afterwards.
        if (shared == null || shared.context != app) {
            shared = new CastContext(app, optionsProvider(app).getCastOptions(app));
        }
        return shared;
    }

    static OptionsProvider optionsProvider(Context app) {
        String name = null;
        try {
            Bundle metaData = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            // handled below
        }
        if (name == null) {
            throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER_KEY + ".");
        }
        try {
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public static String categoryForCast(String applicationId) {
        // A null application ID gives a category ending in null here; the library's
        // categoryForCast rejects null with IllegalArgumentException.
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }

    public SessionManager getSessionManager() {
        Preconditions.checkMainThread();
        return sessionManager;
    }

    public CastOptions getCastOptions() {
        return options;
    }

    public MediaRouteSelector getMergedSelector() {
        return selector;
    }
}
