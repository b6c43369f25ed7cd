/*
 * Bridges Room's migration callback to subclasses: Room calls the SupportSQLite form, which wraps
 * the database and passes it to the abstract migrate that subclasses implement.
 */
package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlDatabase;

/** Room's Migration between two schema versions. */
public abstract class SchemaMigration extends Migration {
  public SchemaMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  public abstract void migrate(SqlDatabase db);

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    migrate(new SqlDatabase(db));
  }
}
