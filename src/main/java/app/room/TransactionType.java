package app.room;

/** Room's Transactor.SQLiteTransactionType: how a transaction locks the database. */
public enum TransactionType {
  DEFERRED, IMMEDIATE, EXCLUSIVE
}
