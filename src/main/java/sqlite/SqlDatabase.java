/*
 * Adds nothing to SqliteDatabase; only the type differs.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The database a migration runs on. */
public class SqlDatabase extends SqliteDatabase {
  public SqlDatabase(SupportSQLiteDatabase db) { super(db); }
}
