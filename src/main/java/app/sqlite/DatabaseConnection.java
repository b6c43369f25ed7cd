/*
 * Gives the open delegate's callbacks a connection built on the raw SQLite driver connection that
 * it wraps.
 */
package app.sqlite;

import androidx.sqlite.SQLiteConnection;

import sqldriver.DriverConnection;

/** The connection the open delegate's callbacks receive. */
public class DatabaseConnection extends DriverConnection {
  public DatabaseConnection(SQLiteConnection raw) { super(raw); }
}
