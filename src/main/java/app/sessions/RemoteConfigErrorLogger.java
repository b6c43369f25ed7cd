/*
 * A coroutine lambda that logs a failed remote config fetch at error level under the
 * SessionConfigFetcher tag. invoke binds the message to a fresh instance through create and runs
 * invokeSuspend on it synchronously, returning Unit.
 */
package app.sessions;

import android.util.Log;

import app.audio.AppUtil;
import app.functions.TwoArgFunction;

public final class RemoteConfigErrorLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   public Object message;

   /**
    * Copies made by create always pass arity 2.
    */
   public RemoteConfigErrorLogger(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Each call gets a new instance, so the message lives in its own field.
      RemoteConfigErrorLogger logger = new RemoteConfigErrorLogger(2, completion);
      logger.message = value;
      return logger;
   }

   @Override
   public final Object invoke(Object message, Object completion) {
      // The message argument must be a String or the cast throws ClassCastException.
      RemoteConfigErrorLogger logger = (RemoteConfigErrorLogger)this.create((String)message, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      logger.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppUtil.throwIfFailure(result);
      Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String)this.message);
      return kotlin.Unit.INSTANCE;
   }
}
