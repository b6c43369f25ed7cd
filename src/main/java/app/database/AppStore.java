package app.database;

import androidx.room.RoomDatabase;

import songs.SongItemDao;

/** The songItem DAO under the name MainApplication keeps it. */
public class AppStore extends SongItemDao {
  public AppStore(RoomDatabase database) { super(database); }
}
