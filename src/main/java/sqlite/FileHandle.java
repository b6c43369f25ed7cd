/*
 * Adapts an open SupportSQLiteDatabase into a DatabaseConnection by wrapping it in Room's
 * SupportSQLiteConnection.
 */
package sqlite;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import driver.DatabaseConnection;

/** A driver connection over an open SupportSQLiteDatabase (Room's SupportSQLiteConnection). */
public class FileHandle extends DatabaseConnection {
  public FileHandle(SupportSQLiteDatabase db) { super(new SupportSQLiteConnection(db)); }
}
