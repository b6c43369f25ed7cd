/*
 * Forwards player events to the player activity. Each play-state or metadata change starts a
 * Last.FM lookup with the current title or an empty string, then refreshes the station info with
 * true.
 */
package app.cast.support;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;
import session.MediaPlayer;
import uk.tellerex.castmyurl.LocalPlayerActivity;

public final class PlayerEventListener implements Player.Listener {

  public final LocalPlayerActivity activity;

  public PlayerEventListener(LocalPlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    LocalPlayerActivity activity = this.activity;
    // When playback is not wanted, the lookup gets an empty string. When it is wanted, a lookup
    // starts only if a player exists and its metadata has a title; otherwise none starts.
    if (!playWhenReady) {
      activity.startLastFmLookup("");
    } else {
      MediaPlayer player = activity.player;
      if (player != null && player.getMediaMetadata().title != null) {
        MediaPlayer currentPlayer = activity.player;
        Intrinsics.checkNotNull(currentPlayer);
        activity.startLastFmLookup(String.valueOf(currentPlayer.getMediaMetadata().title));
      }
    }
    // The station info is refreshed on every call, whether or not a lookup was started.
    activity.updateStationInfo(true);
  }

  @Override
  public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
    CharSequence title = mediaMetadata.title;
    // A null title becomes an empty string, so every metadata change starts a lookup.
    String trackTitle = title != null ? String.valueOf(title) : "";
    LocalPlayerActivity activity = this.activity;
    activity.startLastFmLookup(trackTitle);
    activity.updateStationInfo(true);
  }
}
