package app.cast.support;

import java.io.Serializable;
import java.util.ArrayList;

// Last.FM details passed to the player screen.
public final class TrackInfo implements Serializable {

  /**
   * Serializable so it can travel as the EXTRA_LASTFM intent extra.
   */
  public String artist;
  public String title;
  public ArrayList tags;
}
