/*
 * Thin adapters over RoomDatabase's protected members. Each method forwards to exactly one Room
 * call, so code outside the subclass can reach it.
 */
package app.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlite.SqliteOpenHelper;

/** Room's RoomDatabase with the members the Room code in app/room calls. */
public abstract class Database extends RoomDatabase {
  /**
   * Wraps a new SqliteOpenHelper around Room's helper on every call.
   */
  public SqliteOpenHelper getHelper() {
    return new SqliteOpenHelper(getOpenHelper());
  }

  /**
   * Unwraps the config to Room's DatabaseConfiguration before forwarding.
   */
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfig config) {
    return createOpenHelper(config.configuration);
  }

  /** Refreshing the invalidation tracker is allowed while the connections are open. */
  public boolean isRefreshAllowed() {
    return isOpenInternal();
  }

  public void assertNotSuspending() {
    assertNotSuspendingTransaction();
  }
}
