/*
 * Continuation that keeps the suspended state of a collect call on a Flow and resumes it by
 * calling collect again with itself.
 */
package app.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class FlowContinuation extends ContinuationImpl
{
  public int[] resultArray;
  public Object result;
  public int labelBits;
  public Flow owner;
  public final Flow receiver;

  public FlowContinuation(Flow flow, Continuation c2)
  {
    super(c2);
    this.receiver = flow;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    result = paramObject;
    // Sets the sign bit of labelBits, then re-enters collect on the final receiver field rather
    // than the mutable owner field.
    labelBits |= -2147483648;
    return receiver.collect(null, this);
  }
}
