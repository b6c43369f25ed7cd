/*
 * A coroutine lambda that edits one preferences entry and then refreshes a SettingsCache from the
 * edited preferences. It captures value, key and cache; invoke makes a fresh copy bound to the
 * MutablePreferences argument and runs invokeSuspend on it. That stores value under key, or
 * removes key when value is null, before calling SettingsCache.updateSessionConfigs.
 */
package app.sessions;

import app.audio.AppUtil;
import app.functions.TwoArgFunction;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class CacheUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   /**
    * Null on the instance built by the constructor; only copies made by create have it set, and
    * invokeSuspend reads it as MutablePreferences.
    */
   public Object preferences;
   public final Object value;
   public final Preferences.Key key;
   public final SettingsCache cache;

   public CacheUpdateLambda(Object value, Preferences.Key key, SettingsCache cache, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.value = value;
      this.key = key;
      this.cache = cache;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation completion) {
      // Each create copies the captured value, key and cache into a new instance holding the
      // preferences.
      CacheUpdateLambda lambda = new CacheUpdateLambda(this.value, this.key, this.cache, completion);
      lambda.preferences = preferences;
      return lambda;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // preferences must be a MutablePreferences. The body runs synchronously and always returns unit.
      CacheUpdateLambda lambda = (CacheUpdateLambda)this.create((MutablePreferences)preferences, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppUtil.throwIfFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.preferences;
      Preferences.Key key = this.key;
      Object value = this.value;
      // a null value removes the key
      if (value != null) {
         Intrinsics.checkNotNullParameter(key, "key");
         preferences.set(key, value);
      } else {
         Intrinsics.checkNotNullParameter(key, "key");
         // Removal goes straight to preferencesMap, so the frozen check is made explicitly before
         // it.
         preferences.checkNotFrozen();
         preferences.preferencesMap.remove(key);
      }

      // Runs after both branches so the cache sees the preferences with this edit applied.
      SettingsCache.updateSessionConfigs(this.cache, preferences);
      return kotlin.Unit.INSTANCE;
   }
}
