package uk.tellerex.castmyurl.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Room entity of the songItem table: one track heard on a station. The other entity names extend it. */
@Entity
public class songItem {
  @PrimaryKey(autoGenerate = true)
  public long timestamp;
  public String station;
  public String track;
  public boolean favorite;

  public songItem(long timestamp, String station, String track, boolean favorite) {
    this.timestamp = timestamp;
    this.station = station;
    this.track = track;
    this.favorite = favorite;
  }
}
