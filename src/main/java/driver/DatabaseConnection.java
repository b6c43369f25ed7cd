/*
 * Passes the raw SQLiteConnection to DriverConnection, which keeps it as raw for the driver to
 * return.
 */
package driver;

import androidx.sqlite.SQLiteConnection;

import sqldriver.DriverConnection;

/** The connection a DatabaseDriver opens. */
public class DatabaseConnection extends DriverConnection {
  public DatabaseConnection(SQLiteConnection raw) { super(raw); }
}
