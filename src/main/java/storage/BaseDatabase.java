/*
 * Connects Room's RoomDatabase hooks to members that a generated subclass supplies.
 * createOpenDelegate converts the subclass's open helper into Room's delegate, and the typed
 * getAutoMigrations forwards to the subclass's raw overload. Opening the database starts
 * invalidation tracking on the raw connection, and clearAllTables clears every table the tracker
 * was built with.
 */
package storage;

import androidx.recyclerview.widget.OpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.room.Database;
import app.sqlite.DatabaseConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Base of the generated AppDatabase_Impl: Room's RoomDatabase, opened through the generated open delegate. */
public abstract class BaseDatabase extends Database {
  /** The generated open delegate (schema create, drop and validation). */
  public abstract OpenDelegate createOpenHelper();

  public abstract List getAutoMigrations(LinkedHashMap specs);

  @Override
  protected RoomOpenDelegateMarker createOpenDelegate() {
    return createOpenHelper().toRoomDelegate();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
    LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(specs); // this type picks the generated overload
    // Without the copy, a Map argument would bind back to this same method and recurse; the copy
    // also keeps the caller's key order.
    return getAutoMigrations(copy);
  }

  /** Called by the open delegate when the database opens: starts change tracking. */
  public void internalOnOpen(DatabaseConnection db) {
    internalInitInvalidationTracker(db.raw);
  }

  @Override
  public void clearAllTables() {
    // Requires getInvalidationTracker to return this package's InvalidationTracker, or the cast
    // throws ClassCastException; the tracker's table list decides what is cleared.
    performClear(false, ((InvalidationTracker) getInvalidationTracker()).tables);
  }
}
