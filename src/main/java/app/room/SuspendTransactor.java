package app.room;

import app.functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

public abstract interface SuspendTransactor extends NoisyReceiver
{
  /**
   * Runs fn in a transaction of the given type and suspends through the continuation.
   */
  public abstract Object runInTransaction(TransactionType type, TwoArgFunction fn, Continuation continuation);

  public abstract Object runInTransactionSuspend(Continuation continuation);
}
