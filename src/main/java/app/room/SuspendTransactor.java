package app.room;

import androidx.room.Transactor;

import app.functions.TwoArgFunction;

import continuations.SuspendingContinuation;

public abstract interface SuspendTransactor extends androidx.room.PooledConnection
{
  /**
   * Runs fn in a transaction of the given type and suspends through the continuation.
   */
  public abstract Object runInTransaction(Transactor.SQLiteTransactionType type, TwoArgFunction fn, SuspendingContinuation continuation);

  public abstract Object runInTransactionSuspend(SuspendingContinuation continuation);
}
