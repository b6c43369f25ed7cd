package app.sessions;

public final class StoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final NoisyReceiver this$0;

   public StoreContinuation(NoisyReceiver owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sign bit marks a resumption, and updateConfigValue is re-entered with null key and value.
      return this.this$0.updateConfigValue(null, null, this);
   }
}
