/*
 * Holds a SupportSQLiteOpenHelper; each getWritableDatabase call asks the helper again and returns
 * a new SqliteDatabase wrapper.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite SupportSQLiteOpenHelper as the Room code sees it. */
public class SqliteOpenHelper {
  public final SupportSQLiteOpenHelper helper;

  public SqliteOpenHelper(SupportSQLiteOpenHelper helper) {
    this.helper = helper;
  }

  public SqliteDatabase getWritableDatabase() {
    return new SqliteDatabase(helper.getWritableDatabase());
  }
}
