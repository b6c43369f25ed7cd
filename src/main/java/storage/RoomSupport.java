/*
 * Adapts Room's blocking helper to the app's one-argument functions: each SQLiteConnection that
 * Room lends is wrapped in a DriverConnection before block runs, and block's result is returned
 * unchanged.
 */
package storage;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.functions.OneArgFunction;

import sqldriver.DriverConnection;

/** Room's DBUtil.performBlocking: runs block on a connection of db (read-only or writing, in a transaction or not). */
public final class RoomSupport {
  private RoomSupport() {}

  public static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, OneArgFunction block) {
    return DBUtil.performBlocking(db, readOnly, inTransaction, connection -> block.invoke(new DriverConnection(connection)));
  }
}
