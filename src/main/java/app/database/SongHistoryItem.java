package app.database;

import history.HistoryEntry;

/** The songItem entity under the name the history table rows use. */
public class SongHistoryItem extends HistoryEntry {
  public SongHistoryItem(long timestamp, String station, String track, boolean favorite) { super(timestamp, station, track, favorite); }
}
