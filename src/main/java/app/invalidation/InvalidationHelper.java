/*
 * Static wrapper that drops Room's FTS sync triggers through the connection's raw driver
 * connection.
 */
package app.invalidation;

import androidx.room.util.DBUtil;

import sqldriver.DriverConnection;

/** Before a migration: drops the FTS sync triggers Room keeps, as Room's DBUtil does. */
public final class InvalidationHelper {
  private InvalidationHelper() {}

  public static void setup(DriverConnection db) {
    DBUtil.dropFtsSyncTriggers(db.raw);
  }
}
