/*
 * Subclass that adds only a constructor forwarding timestamp, station, track and favourite flag to
 * the database entity.
 */
package history;

import uk.tellerex.castmyurl.database.songItem;

/** The songItem entity under the name the history export uses. */
public class HistoryEntry extends songItem {
  public HistoryEntry(long timestamp, String station, String track, boolean favorite) { super(timestamp, station, track, favorite); }
}
