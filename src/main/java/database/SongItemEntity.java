/*
 * Passes timestamp, station, track and favorite unchanged to HistoryEntry's constructor and adds
 * no fields or behaviour.
 */
package database;

import history.HistoryEntry;

/** The songItem entity under the name the history table function uses. */
public class SongItemEntity extends HistoryEntry {
  public SongItemEntity(long timestamp, String station, String track, boolean favorite) { super(timestamp, station, track, favorite); }
}
