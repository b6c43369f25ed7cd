/*
 * Reads songItem rows by running a query block through RoomSupport on the held RoomDatabase.
 */
package songs;

import androidx.room.RoomDatabase;

import app.room.QueryFunction;

import java.util.List;

import storage.RoomSupport;

/** DAO of the songItem table; its queries live in QueryFunction/SwitchFunction and run through RoomSupport. */
public class SongItemDao {
  public final RoomDatabase database;

  public SongItemDao(RoomDatabase database) {
    this.database = database;
  }

  /** All rows, newest first. */
  public List<SongItem> getAll() {
    // Runs read-only and outside a transaction; the cast checks only that the block returned a
    // List, and the element types are not checked.
    return (List<SongItem>) RoomSupport.performBlocking(database, true, false, new QueryFunction(4));
  }
}
