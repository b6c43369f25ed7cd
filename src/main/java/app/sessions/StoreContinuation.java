/*
 * Holds the label and delivered result of a suspended SettingsCache.updateConfigValue call;
 * resuming sets the top bit of label and calls updateConfigValue with null for both leading
 * arguments and this object.
 */
package app.sessions;

public final class StoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final SettingsCache owner;

   public StoreContinuation(SettingsCache owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateConfigValue(null, null, this);
   }
}
