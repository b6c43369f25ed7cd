/*
 * Static helpers around Room's Transactor. Both return whatever the suspending call returns, which
 * may be Kotlin's suspension marker rather than the result.
 */
package app.room;

import androidx.room.Transactor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A pooled Room connection (Room's Transactor); the static forms take the connection first, as the callers do. */
public final class PooledConnection {
  public final Transactor transactor;

  public PooledConnection(Transactor transactor) {
    this.transactor = transactor;
  }

  /** Whether the connection is inside a transaction (suspending). */
  public static Object inTransaction(PooledConnection connection, Continuation continuation) {
    return connection.transactor.inTransaction(continuation);
  }

  /** Runs block in a deferred transaction (suspending). */
  public static Object runTransaction(PooledConnection connection, Function2 block, Continuation continuation) {
    // With a DEFERRED transaction, SQLite takes no lock until the block first reads or writes.
    return connection.transactor.withTransaction(Transactor.SQLiteTransactionType.DEFERRED, block, continuation);
  }
}
