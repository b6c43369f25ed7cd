/*
 * A mutable slot that stays null until OpenHelper stores the database it wrapped in a lifecycle
 * hook.
 */
package app.sqlite;

import sqlite.SqliteDatabase;

/** Keeps the wrapped database an OpenHelper has opened; starts empty. */
public final class DatabaseHolder {
  /**
   * Replaced on each OpenHelper hook, so it holds the wrapper from the latest hook.
   */
  public SqliteDatabase database;

  /** Both arguments are unused (the callers pass 0, 0). */
  public DatabaseHolder(byte unused, int unusedFlags) {
  }
}
