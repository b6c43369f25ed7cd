/*
 * Supplies the Cast framework's settings when it asks this provider. getCastOptions builds a media
 * notification that opens the stream list activity when tapped, and wraps it in media options
 * naming the framework's media intent receiver. It then returns CastOptions built from fixed
 * flags, empty namespace and extra lists, and default launch options.
 * getAdditionalSessionProviders adds nothing.
 */
package uk.tellerex.castmyurl;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.internal.cast.NullChecks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CastOptionsProvider implements com.google.android.gms.cast.framework.OptionsProvider {
    /**
     * The Kotlin check throws if context is null; the method then returns null rather than an
     * empty list, so it offers no further session providers.
     */
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public CastOptions getCastOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationOptions.Builder builder = new NotificationOptions.Builder();
        // The notification's target activity is the stream list screen, so tapping the media
        // notification opens it.
        builder.setTargetActivityClassName(StreamListMainActivity.class.getName());
        NotificationOptions options = builder.build();
        new NotificationOptions.Builder().build();
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                null, null, options, false, true);
        ArrayList supportedNamespaces = new ArrayList();
        LaunchOptions launchOptions = new LaunchOptions();
        ArrayList list1 = new ArrayList();
        NullChecks.checkNotNullWithMessage("use Optional.orNull() instead of Optional.or(null)", CastOptions.T);
        zzj zzj1 = CastOptions.R;
        NullChecks.checkNotNullWithMessage("use Optional.orNull() instead of Optional.or(null)", zzj1);
        zzl zzl1 = CastOptions.S;
        NullChecks.checkNotNullWithMessage("use Optional.orNull() instead of Optional.or(null)", zzl1);
        return new CastOptions("CC1AD845", supportedNamespaces, false, launchOptions, true, mediaOptions, true, 0.05000000074505806, false,
                false, false, list1, true, false, zzj1, zzl1, false, false);
    }
}
