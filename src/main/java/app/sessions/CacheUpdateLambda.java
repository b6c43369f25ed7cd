package app.sessions;

import app.audio.AppUtil;
import app.functions.TwoArgFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores value under key, or removes key when value is null, then refreshes the owner's cached
 * configs.
 */
public final class CacheUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   public Object L$0;
   public final Object $value;
   public final d4.g_2 $key;
   public final NoisyReceiver this$0;

   public CacheUpdateLambda(Object value, d4.g_2 key, NoisyReceiver owner, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$value = value;
      this.$key = key;
      this.this$0 = owner;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation completion) {
      // Each create copies the captured value, key and owner into a new instance holding the
      // preferences.
      CacheUpdateLambda lambda = new CacheUpdateLambda(this.$value, this.$key, this.this$0, completion);
      lambda.L$0 = preferences;
      return lambda;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // preferences must be a d4.b_2. The body runs synchronously and always returns unit.
      CacheUpdateLambda lambda = (CacheUpdateLambda)this.create((d4.b_2)preferences, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      AppUtil.throwIfFailure(result);
      d4.b_2 preferences = (d4.b_2)this.L$0;
      d4.g_2 key = this.$key;
      Object value = this.$value;
      // a null value removes the key
      if (value != null) {
         Intrinsics.checkNotNullParameter(key, "key");
         preferences.d(key, value);
      } else {
         Intrinsics.checkNotNullParameter(key, "key");
         preferences.b();
         preferences.a.remove(key);
      }

      // Configs are refreshed after both a set and a remove, so the cache always matches the edit.
      NoisyReceiver.updateSessionConfigs(this.this$0, preferences);
      return kotlin.Unit.INSTANCE;
   }
}
