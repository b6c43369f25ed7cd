/*
 * A SongItemEntity row as the songs code uses it; the constructor passes all four columns straight
 * to the entity.
 */
package songs;

import database.SongItemEntity;

/** The songItem entity as the DAO code reads and writes it. */
public class SongItem extends SongItemEntity {
  public SongItem(long timestamp, String station, String track, boolean favorite) { super(timestamp, station, track, favorite); }
}
