package app.sessions;

public final class StoreContinuation extends xg.c_2 {
   public int label;
   public Object result;
   public final SettingsCache this$0;

   public StoreContinuation(SettingsCache owner, xg.c_2 completion) {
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
