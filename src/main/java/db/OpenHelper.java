/*
 * Gives a driver the writable database of the support open helper. Every getDatabase call goes
 * back to the helper, which may create or open the file.
 */
package db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlite.SqliteOpenHelper;

/** An open helper a driver opens its connections through. */
public class OpenHelper extends SqliteOpenHelper {
  public OpenHelper(SupportSQLiteOpenHelper helper) { super(helper); }

  /** The writable database. */
  public SupportSQLiteDatabase getDatabase() {
    return helper.getWritableDatabase();
  }
}
