/*
 * Turns Media3 player callbacks into local broadcasts for the app's screens and, for track
 * metadata, into a background lookup. An error sends a snackbar message and a status change
 * reporting STATE_ENDED, and every playback state is forwarded as PLAYER_STATUS_CHANGE. Metadata
 * handling reads and then overwrites the last title and artist kept on MainApplication, and these
 * decide whether a new lookup starts.
 */
package app.cast.support;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import kotlin.text.StringsKt;

import logging.AppLog;

import uk.tellerex.castmyurl.LocalPlayerActivity;
import uk.tellerex.castmyurl.MainApplication;

import app.audio.AppUtil;

public final class PlaybackListener implements x4.ListenerTarget {
    public final LocalBroadcastManager localBroadcastManager;

    public PlaybackListener(LocalPlayerActivity localPlayerActivity) {
        // Bound to the activity's context; status broadcasts go through this instance, while
        // snackbar and metadata updates use one obtained from the application.
        localBroadcastManager = LocalBroadcastManager.getInstance(localPlayerActivity);
    }

    @Override
    public final void onTracksChanged(final Tracks tracks) {
        AppLog.debug(PlaybackListener.class.getCanonicalName(), "onTracksChanged");
    }

    @Override
    public final void onPlayerError(final PlaybackException error) {
        AppLog.debug(PlaybackListener.class.getCanonicalName(), "onPlaybackError: " + error.getMessage());
        Intent intent = new Intent();
        intent.setAction("ACTION_SHOW_SNACKBAR");
        // String.valueOf turns a null message into the text "null" rather than failing.
        intent.putExtra("SNACKBAR_STRING_TEXT", String.valueOf(error.getMessage()));
        LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(intent);
        Intent statusIntent = new Intent("PLAYER_STATUS_CHANGE");
        // Reports the player as ended after an error, so listeners treat playback as stopped.
        statusIntent.putExtra("state", Player.STATE_ENDED);
        localBroadcastManager.sendBroadcast(statusIntent);
    }

    @Override
    public final void onIsLoadingChanged(final boolean isLoading) {
        AppLog.debug("LocalPlayerStateListener", "onLoadingChanged");
    }

    @Override
    public final void onMediaMetadataChanged(final androidx.media3.common.MediaMetadata mediaMetadata) {
        CharSequence title = mediaMetadata.title;
        AppLog.debug(PlaybackListener.class.getCanonicalName(), "mCurrentMetaData:" + title);
        if (title != null) {
            String titleText = String.valueOf(title);
            CharSequence artist = mediaMetadata.artist;
            String artistText;
            if (artist != null) {
                artistText = String.valueOf(artist);
            } else {
                // A missing artist becomes empty, which counts as blank, so no lookup starts, but
                // the stored values and the UI still update.
                artistText = "";
            }
            if (!StringsKt.isBlank(titleText) && !StringsKt.isBlank(artistText)) {
                String lastQuery = MainApplication.lastSearchQuery;
                // Throws NullPointerException if the last query was never set, so MainApplication
                // must initialise it before any metadata with a title arrives.
                kotlin.jvm.internal.Intrinsics.checkNotNull(lastQuery);
                // Only start a lookup when the metadata changed and title and artist differ
                if ((titleText.compareTo(lastQuery) != 0 || artistText.compareTo(MainApplication.lastSearchTitle) != 0) && titleText.compareTo(artistText) != 0) {
                    // Example: stored "Song"/"Band" and incoming "Song"/"Band" skip the lookup; an
                    // incoming title "Next" starts one; a title and artist that are both "Radio"
                    // never do.
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    StationDiscoveryTask task = new StationDiscoveryTask(artistText, titleText, null);
                    // Runs on the IO dispatcher in GlobalScope, so the lookup is not cancelled
                    // when the activity goes away.
                    coroutines.CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, null, task, 2);
                }
            }
            // Stored even when no lookup ran, so the next callback compares against the latest
            // metadata.
            MainApplication.lastSearchQuery = titleText;
            MainApplication.lastSearchTitle = artistText;
            Intent metadataIntent = new Intent().setAction("ACTION_METADATA_UI_UPDATE").putExtra("EXTRA_METADATA", mediaMetadata.toBundle());
            LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(metadataIntent);
            return;
        }
        // Without a title, nothing is stored or broadcast.
        AppLog.debug(PlaybackListener.class.getCanonicalName(), "mediaMetadata.title: NULL");
    }

    @Override
    public final void onPlaybackStateChanged(final int state) {
        AppLog.info("onPlayerStateChanged: playbackState = " + state);
        switch (state) {
            case Player.STATE_IDLE:
                AppLog.debug(PlaybackListener.class.getCanonicalName(), "ExoPlayer idle!");
                break;
            case Player.STATE_BUFFERING:
                AppLog.debug(PlaybackListener.class.getCanonicalName(), "Playback buffering!");
                break;
            case Player.STATE_ENDED:
                AppLog.debug(PlaybackListener.class.getCanonicalName(), "Playback ended!");
                break;
        }
        // Sent for every state, including states with no log case above such as STATE_READY.
        Intent intent = new Intent("PLAYER_STATUS_CHANGE");
        intent.putExtra("state", state);
        localBroadcastManager.sendBroadcast(intent);
    }
}
