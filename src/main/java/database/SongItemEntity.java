package database;

import app.database.SongHistoryItem;

/** The songItem entity under the name the history table function uses. */
public class SongItemEntity extends SongHistoryItem {
  public SongItemEntity(long timestamp, String station, String track, boolean favorite) { super(timestamp, station, track, favorite); }
}
