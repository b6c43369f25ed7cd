/*
 * Continuation that stores the suspended state of PooledConnection.runTransaction and resumes it
 * by calling runTransaction again with a null second argument and itself.
 */
package app.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
  public Object result;
  public int labelBits;
  public Object state;
  public final PooledConnection outer;

  public SuspendContinuation(PooledConnection args, ContinuationImpl c2)
  {
    super(c2);
    this.outer = args;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) { result = paramObject;
    labelBits |= -2147483648;
    return PooledConnection.runTransaction(outer, null, this); }
}
