package app.sessions;

public final class ConfigFetchContinuation extends xg.c_2 {
   public Object L$0;
   public ei.a_2 L$1;
   public int label;
   public Object result;
   public final RemoteSessionSettings owner;

   public ConfigFetchContinuation(RemoteSessionSettings owner, xg.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption of fetchRemoteConfigs.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchRemoteConfigs(this);
   }
}
