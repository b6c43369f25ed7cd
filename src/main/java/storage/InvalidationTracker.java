/*
 * Passes its arguments unchanged to Room's tracker and also keeps the database and the table
 * names, so code such as BaseDatabase.clearAllTables can read the tables back.
 */
package storage;

import androidx.room.RoomDatabase;

import app.room.Database;

import java.util.Map;

/** Room's InvalidationTracker over the given tables (shadow-table and view maps as Room takes them). */
public class InvalidationTracker extends androidx.room.InvalidationTracker {
  public final Database database;
  public final String[] tables;

  public InvalidationTracker(Database database, Map shadowTables, Map viewTables, String... tables) {
    super(database, shadowTables, viewTables, tables);
    this.database = database;
    this.tables = tables;
  }
}
