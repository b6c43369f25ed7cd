/*
 * Interface extending Room's pooled connection with two continuation-taking transaction methods:
 * one runs a two-argument function in a transaction of the given type, the other takes only the
 * continuation.
 */
package app.room;

import androidx.room.Transactor;

import app.functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

public abstract interface SuspendTransactor extends androidx.room.PooledConnection
{
  public abstract Object runInTransaction(Transactor.SQLiteTransactionType type, TwoArgFunction fn, Continuation continuation);

  public abstract Object runInTransactionSuspend(Continuation continuation);
}
