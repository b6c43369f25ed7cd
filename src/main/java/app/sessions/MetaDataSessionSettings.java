/*
 * Supplies session settings read from the application's manifest metadata bundle, loaded once in
 * the constructor. Each getter returns null when its key is absent, so callers can tell a missing
 * setting from a stored false or zero. fetchRemoteConfigs has nothing to fetch and returns Unit at
 * once.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.dispatch.TableInfoReader;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSessionSettings implements SessionSettingsSource {
   public final Bundle metaData;

   public MetaDataSessionSettings(final Context appContext) {
      super();
      try {
         Intrinsics.checkNotNullParameter(appContext, "appContext");
         // Without GET_META_DATA, metaData is not filled in.
         Bundle bundle = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
         if (bundle == null) {
            // Bundle.EMPTY keeps metaData non-null, so the getters need no null check.
            bundle = Bundle.EMPTY;
         }

         this.metaData = bundle;
      } catch (Throwable thrown) {
         // getApplicationInfo can throw the checked NameNotFoundException; rethrow never returns,
         // and this throw only marks the path as ending, so metaData needs no assignment here.
         throw rethrow(thrown);
      }
   }

   @Override
   public Boolean isSessionsEnabled() {
      var bundle = this.metaData;
      return bundle.containsKey("firebase_sessions_enabled")
         ? bundle.getBoolean("firebase_sessions_enabled")
         : null;
   }

   @Override
   public qh.BoxedDuration getSessionRestartTimeout() {
      var bundle = this.metaData;
      if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
         // The stored int counts seconds: a value of 1800 becomes an 1800-second duration.
         long rawDuration = TableInfoReader.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), kotlin.time.DurationUnit.SECONDS);
         return new qh.BoxedDuration(rawDuration);
      } else {
         return null;
      }
   }

   @Override
   public Object fetchRemoteConfigs(final kotlin.coroutines.Continuation continuation) {
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public Double getSamplingRate() {
      var bundle = this.metaData;
      return bundle.containsKey("firebase_sessions_sampling_rate")
         ? bundle.getDouble("firebase_sessions_sampling_rate")
         : null;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
