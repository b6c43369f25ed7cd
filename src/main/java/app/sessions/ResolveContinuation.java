/*
 * Holds the suspended state of SessionSettingsResolver.resolve: its label, the delivered result,
 * and a saved resolver in L$0.
 */
package app.sessions;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SessionSettingsResolver L$0;
   public int label;
   public Object result;
   public final SessionSettingsResolver owner;

   public ResolveContinuation(SessionSettingsResolver owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then calls resolve again with this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(this);
   }
}
