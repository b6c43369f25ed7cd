/*
 * Continuation that carries the suspended state of a PooledConnection.inTransaction call and
 * re-enters that call, passing itself, when resumed.
 */
package app.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import utilities.PendingWork;

public final class DatabaseContinuation extends ContinuationImpl
{
  public PendingWork pending;
  public Object result;
  public int labelBits;
  public PooledConnection tracker;
  public final PooledConnection outer;

  public DatabaseContinuation(PooledConnection args, ContinuationImpl c2)
  {
    super(c2);
    this.outer = args;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    result = paramObject;
    // Sets the sign bit (0x80000000) of labelBits before re-entering inTransaction with this
    // continuation as its state holder.
    labelBits |= -2147483648;
    return PooledConnection.inTransaction(outer, this);
  }
}
