/*
 * Mutable holder; database stays null until a caller stores the opened one.
 */
package app.room;

import sqlite.SqliteDatabase;

/** Keeps the database once it has been opened. */
public final class DatabaseHolder {
  public SqliteDatabase database;
}
