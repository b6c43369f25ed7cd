package app.database;

import songs.SongItem;

/** A songItem made when a track is heard, before it is inserted. */
public class SearchRecord extends SongItem {
  public SearchRecord(long timestamp, String station, String track, boolean favorite) { super(timestamp, station, track, favorite); }
}
