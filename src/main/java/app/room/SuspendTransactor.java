package app.room;

import app.functions.TwoArgFunction;

import continuations.SuspendingContinuation;

public abstract interface SuspendTransactor extends NoisyReceiver
{
  /**
   * Runs fn in a transaction of the given type and suspends through the continuation.
   */
  public abstract Object runInTransaction(TransactionType type, TwoArgFunction fn, SuspendingContinuation continuation);

  public abstract Object runInTransactionSuspend(SuspendingContinuation continuation);
}
