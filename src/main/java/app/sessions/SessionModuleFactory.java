/*
 * Builds one of three objects on each get, chosen by kind, from two injected providers. Kind 0
 * combines two SessionSettingsSource values into a SessionSettingsResolver, kind 1 builds an
 * sa.g_2, and any other kind builds a j0_2. The providers each branch uses are read on every get,
 * so each call yields a new object.
 */
package app.sessions;

import app.measurement.service.v_2;
import app.measurement.service.w_2;

import androidx.datastore.core.DataStore;

import app.di.Factory;
import app.provide.ValueProvider;

import yf.j0_2;

public final class SessionModuleFactory implements Factory, ValueProvider {
   public final int kind;
   public final ValueProvider firstProvider;
   public final ValueProvider secondProvider;

   public SessionModuleFactory(ValueProvider firstProvider, ValueProvider secondProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 0: {
            var first = (SessionSettingsSource)this.firstProvider.get();
            var second = (SessionSettingsSource)this.secondProvider.get();
            return new SessionSettingsResolver(first, second);
         }
         case 1: {
            w_2 firstHelper = new w_2(24);
            v_2 secondHelper = new v_2(24);
            sa.i_2 dependency = (sa.i_2)this.firstProvider.get();
            sa.a_2 defaultValue = sa.a_2.f;
            // Unlike firstProvider, the second provider is handed over itself rather than its
            // value, so it is not queried here.
            ValueProvider provider = this.secondProvider;
            return new sa.g_2(firstHelper, secondHelper, defaultValue, dependency, provider);
         }
         default: {
            // Here the providers must yield a vg.h_2 and a DataStore, in that order.
            vg.h_2 context = (vg.h_2)this.firstProvider.get();
            DataStore store = (DataStore)this.secondProvider.get();
            return new j0_2(context, store);
         }
      }
   }
}
