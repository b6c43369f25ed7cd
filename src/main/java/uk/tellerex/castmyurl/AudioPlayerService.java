/*
 * onCreate builds the player stack: an ExoPlayer with music audio attributes, audio focus and
 * noisy-output handling, wrapped in CorePlayer and then CodecAwarePlayer. That stack sits inside a
 * library session whose callbacks answer browse requests from StreamContent. A local
 * COLLECTION_CHANGE receiver lives as long as the service, and onStartCommand routes timer intents
 * to toggleSleepTimer. onDestroy undoes this in order: timer, then receiver, then player and
 * session.
 */
package uk.tellerex.castmyurl;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import app.cast.support.CodecAwarePlayer;
import app.cast.support.LoadRetryPolicy;
import app.cast.support.PlaybackEventReceiver;
import app.cast.support.SleepTimer;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import engine.CorePlayer;
import java.util.List;
import logging.AppLog;
import media.MediaItemData;
import session.MediaItemNode;
import session.SessionHandle;
import session.SessionOptions;
import uk.tellerex.castmyurl.model.StreamContent;

/**
 * Plays the streams in a media3 library session: an ExoPlayer (retrying loads by LoadRetryPolicy) wrapped
 * by CodecAwarePlayer, the browse root "[rootID]" with the streams of StreamContent as its children, and
 * the sleep timer toggled by TOGGLE_TIMER.
 */
public class AudioPlayerService extends MediaLibraryService {
    public static final String ACTION_TOGGLE_TIMER = "uk.tellerex.castmyurl.TOGGLE_TIMER";
    public static final String EXTRA_DURATION_MILLIS = "extra_duration_millis";
    /**
     * Static, so code anywhere in the process can see whether an instance is live; it is set at
     * the end of onCreate and cleared first in onDestroy.
     */
    public static boolean isRunning;

    public AudioPlayerService service;
    public CorePlayer player;
    public SessionHandle mediaSession;
    public CountDownTimer sleepTimer;
    private PlaybackEventReceiver collectionReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
        // true hands audio focus handling to the player; the noisy flag pauses playback when
        // output becomes noisy, for example when headphones are unplugged.
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(this)
                        .setLoadErrorHandlingPolicy(new LoadRetryPolicy()))
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), true)
                .setHandleAudioBecomingNoisy(true)
                .build();
        player = new CorePlayer(exoPlayer);
        // The session's player is CodecAwarePlayer over player, so getPlayer in onDestroy releases
        // that wrapper.
        mediaSession = new SessionHandle(
                new MediaLibrarySession.Builder(this, new CodecAwarePlayer(this, player), new LibraryCallback()).build());
        collectionReceiver = new PlaybackEventReceiver(1, this);
        // Registered only with the local broadcast manager, so only senders in this process reach
        // it; it is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(collectionReceiver, new IntentFilter("COLLECTION_CHANGE"));
        isRunning = true;
    }

    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // Returns null once onDestroy has cleared the session.
        return mediaSession == null ? null : mediaSession.session;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TOGGLE_TIMER.equals(intent.getAction())) {
            // A missing extra reads as 0, which can only cancel a running timer and never start
            // one.
            toggleSleepTimer(intent.getLongExtra(EXTRA_DURATION_MILLIS, 0L));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /** A running timer is cancelled; otherwise a positive duration starts one. */
    public void toggleSleepTimer(long durationMillis) {
        // A running timer plus any duration is cancelled; with no timer, 60000 starts a one-minute
        // timer and 0 does nothing.
        if (sleepTimer != null) {
            AppLog.debug("AudioPlayerService", "Sleep timer cancelled");
            sleepTimer.cancel();
            sleepTimer = null;
        } else if (durationMillis > 0) {
            AppLog.debug("AudioPlayerService", "Sleep timer started: " + durationMillis + " ms");
            // start returns the timer itself, so the field holds the running SleepTimer.
            sleepTimer = new SleepTimer(durationMillis, this).start();
        }
    }

    /** Tells a connected browser that the children of parentId changed. */
    public void notifyRootChanged(SessionHandle session, MediaItemNode browser, String parentId, SessionOptions params) {
        // Sends the current child count so that browsers know how many items to request.
        int count = StreamContent.getChildren(this, true).size();
        session.session.notifyChildrenChanged(browser.info, parentId, count, params.real);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The service keeps running only when the player exists, is set to play and has items;
        // otherwise removing the task stops the service.
        if (player == null || !player.getPlayWhenReady() || player.getMediaItemCount() == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepTimer = null;
        }
        if (collectionReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(collectionReceiver);
        }
        if (mediaSession != null) {
            // Releases the wrapped player and then the session; clearing the field makes
            // onGetSession return null afterwards.
            mediaSession.session.getPlayer().release();
            mediaSession.session.release();
            mediaSession = null;
        }
        player = null;
        super.onDestroy();
    }

    /**
     * Unwraps each MediaItemData to its media3 item and keeps the list order.
     */
    private static ImmutableList<MediaItem> toMediaItems(List<MediaItemData> items) {
        ImmutableList.Builder<MediaItem> builder = ImmutableList.builder();
        for (MediaItemData item : items) builder.add(item.real);
        return builder.build();
    }

    private final class LibraryCallback implements MediaLibrarySession.Callback {
        @Override
        public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session,
                MediaSession.ControllerInfo browser, LibraryParams params) {
            // The root is the same for every browser, and params are echoed back in the result.
            return Futures.immediateFuture(LibraryResult.ofItem(StreamContent.getRootItem().real, params));
        }

        @Override
        public ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session,
                MediaSession.ControllerInfo browser, String mediaId) {
            // The index of mediaId among the children; an index at or past the end becomes
            // RESULT_ERROR_BAD_VALUE.
            int index = StreamContent.findItem(AudioPlayerService.this, mediaId);
            List<MediaItemData> items = StreamContent.getChildren(AudioPlayerService.this, true);
            return Futures.immediateFuture(index < items.size()
                    ? LibraryResult.ofItem(items.get(index).real, null)
                    : LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE));
        }

        @Override
        public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session,
                MediaSession.ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params) {
            // Only the root has children; any other parent id gets RESULT_ERROR_BAD_VALUE.
            if (!StreamContent.getRootItem().mediaId.equals(parentId)) {
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE));
            }
            // A refresh notification (NO_LIBRARY_REFRESH) reads the list as built; other calls reload it.
            boolean refresh = params != null && params.extras.getBoolean("NO_LIBRARY_REFRESH", false);
            // The flag is false when params or the extra is absent, and it is passed as
            // getChildren's second argument.
            List<MediaItemData> children = StreamContent.getChildren(AudioPlayerService.this, refresh);
            // With 25 children and pageSize 10, page 2 gives from 20 to 25, which is five items,
            // and page 3 gives 25 to 25, an empty list; a pageSize of 0 counts as 1 and a negative
            // page as 0.
            int from = Math.min(children.size(), Math.max(0, page) * Math.max(1, pageSize));
            int to = Math.min(children.size(), from + Math.max(1, pageSize));
            return Futures.immediateFuture(LibraryResult.ofItemList(toMediaItems(children.subList(from, to)), params));
        }

        /** Items sent by a controller may carry only their id; they are resolved from StreamContent. */
        @Override
        public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession,
                MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
            // Fetched once per call and searched linearly for each incoming item.
            List<MediaItemData> children = StreamContent.getChildren(AudioPlayerService.this, true);
            ImmutableList.Builder<MediaItem> builder = ImmutableList.builder();
            for (MediaItem item : mediaItems) {
                // With children a, b, c, an incoming b gets index 1 and track number 1; an
                // incoming x gets index 3, is kept as sent and has a null track number.
                int index = 0;
                while (index < children.size() && !children.get(index).mediaId.equals(item.mediaId)) index++;
                // The stored item replaces the incoming one only when the incoming item has no
                // playback configuration and its id matched.
                MediaItem resolved = item.localConfiguration == null && index < children.size()
                        ? children.get(index).real : item;
                // The track number carries the stream's index, which the player screen compares.
                builder.add(resolved.buildUpon().setMediaMetadata(resolved.mediaMetadata.buildUpon()
                        .setTrackNumber(index < children.size() ? index : null).build()).build());
            }
            // Results come back in input order, one for each incoming item.
            return Futures.immediateFuture(builder.build());
        }
    }
}
