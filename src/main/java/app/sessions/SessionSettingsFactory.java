/*
 * Builds session settings objects from an injected Context: kind 0 gives a MetaDataSessionSettings
 * and any other kind a preferences DataStore from PreferenceDataStoreFactory.create. The Context
 * is read from contextProvider.value on each get, with no caching, so every call creates a new
 * object.
 */
package app.sessions;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import app.bridge.MultiCallbackAdapter;
import app.di.Factory;
import app.di.ValueFactory;
import kotlin.jvm.internal.Intrinsics;

import yf.r;

public final class SessionSettingsFactory implements Factory {
   public final int kind;
   public final ValueFactory contextProvider;

   public SessionSettingsFactory(ValueFactory contextProvider, int kind) {
      this.kind = kind;
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 0: {
            // contextProvider.value must hold a Context, or the cast throws ClassCastException.
            Context appContext = (Context)this.contextProvider.value;
            return new MetaDataSessionSettings(appContext);
         }
         default: {
            Context appContext = (Context)this.contextProvider.value;
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            // This branch also rejects a null Context before the store is built.
            return PreferenceDataStoreFactory.create(new MultiCallbackAdapter(yf.q_2.B), new r(appContext, 1));
         }
      }
   }
}
