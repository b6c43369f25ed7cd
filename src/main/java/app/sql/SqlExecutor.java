package app.sql;

import androidx.sqlite.SQLite;

import sqldriver.DriverConnection;

/** Runs one SQL statement that returns no rows (androidx.sqlite SQLite.execSQL). */
public final class SqlExecutor {
  private SqlExecutor() {}

  public static void execute(DriverConnection db, String sql) {
    SQLite.execSQL(db.raw, sql);
  }
}
