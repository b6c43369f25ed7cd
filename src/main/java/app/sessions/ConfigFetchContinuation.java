/*
 * Holds the suspended state of RemoteSessionSettings.fetchRemoteConfigs: its label, the delivered
 * result, a saved value in L$0 and a Mutex in L$1.
 */
package app.sessions;

public final class ConfigFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object L$0;
   public kotlinx.coroutines.sync.Mutex L$1;
   public int label;
   public Object result;
   public final RemoteSessionSettings owner;

   public ConfigFetchContinuation(RemoteSessionSettings owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before fetchRemoteConfigs is entered again with this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchRemoteConfigs(this);
   }
}
