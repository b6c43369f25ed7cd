package app.sessions;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import app.bridge.MultiCallbackAdapter;
import kotlin.jvm.internal.Intrinsics;

import yf.r;

/**
 * kind picks the product: 0 builds manifest-backed settings, and any other value takes the second
 * branch.
 */
public final class SessionSettingsFactory implements bg.b_2 {
   public final int kind;
   public final bg.c_2 contextProvider;

   public SessionSettingsFactory(bg.c_2 contextProvider, int kind) {
      this.kind = kind;
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 0: {
            // contextProvider.z must hold a Context, or the cast throws ClassCastException.
            Context appContext = (Context)this.contextProvider.z;
            return new MetaDataSessionSettings(appContext);
         }
         default: {
            Context appContext = (Context)this.contextProvider.z;
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            return PreferenceDataStoreFactory.create(new MultiCallbackAdapter(yf.q_2.B), new r(appContext, 1));
         }
      }
   }
}
