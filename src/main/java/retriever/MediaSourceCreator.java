/*
 * Runs a one-shot retrieval on its own handler thread and returns the future at once. Message 1
 * builds and prepares the media source, then starts the error poll. Message 2 checks for errors
 * every 100 ms; on failure it fails the future and sends message 4. Message 4 releases the period
 * and source and ends the thread. The first timeline callback creates and prepares period 0, and
 * its prepare callbacks report through the adapter.
 */
package retriever;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import app.cast.support.CallbackAdapter;
import futures.MediaSourceHandle;
import media.MediaItemData;
import metadata.PreparedCallback;
import source.DataSourceFactory;
import source.Period;
import source.PeriodCallback;

/**
 * Retrieves an item's track groups (media3 MetadataRetriever): on its own thread the item's media
 * source is prepared and its first period prepared; the period callback (CallbackAdapter kind 18)
 * fills the future and sends message 4 (release); message 3 continues loading, 2 polls for errors.
 * handlerState, request and state are this object.
 */
public final class MediaSourceCreator implements AutoCloseable, MediaSource.MediaSourceCaller {
    public final MediaItemData item;
    public final DataSourceFactory factory;
    public final MediaSourceCreator handlerState = this;
    public final MediaSourceCreator request = this;
    public final MediaSourceCreator state = this;
    public final Object lock = new Object();
    public MediaSourceHandle future;
    public Handler handler;
    public MediaSource source;
    public MediaPeriod period;
    public HandlerThread thread;

    public MediaSourceCreator(MediaItemData item, DataSourceFactory factory) {
        this.item = item;
        this.factory = factory;
    }

    /**
     * Each call replaces future, thread and handler, so call it once per instance. The future is
     * returned before any work runs.
     */
    public MediaSourceHandle retrieve() {
        future = new MediaSourceHandle();
        thread = new HandlerThread("ExoPlayer:MetadataRetriever");
        thread.start();
        // The handler runs on the new thread's looper, so every message case, and the source
        // callbacks it triggers, runs off the caller's thread.
        handler = new Handler(thread.getLooper(), this::handle);
        handler.sendEmptyMessage(1);
        return future;
    }

    private boolean handle(Message msg) {
        switch (msg.what) {
            case 1:
                source = factory.real.createMediaSource(item.real);
                source.prepareSource(this, PlayerId.UNSET, BandwidthMeter.NO_OP);
                handler.sendEmptyMessage(2);
                return true;
            case 2:
                try {
                    // Until a period exists only source-info errors are checked; after that, only
                    // the period's prepare errors.
                    if (period == null) source.maybeThrowSourceInfoRefreshError();
                    else period.maybeThrowPrepareError();
                    // The poll is rescheduled only after a clean check, so polling stops at the
                    // first error; message 4 also clears any pending poll.
                    handler.sendEmptyMessageDelayed(2, 100);
                } catch (Exception e) {
                    future.setException(e);
                    handler.sendEmptyMessage(4);
                }
                return true;
            case 3:
                // Loading continues from position 0; this case needs period, which is set only
                // after onSourceInfoRefreshed.
                period.continueLoading(new LoadingInfo.Builder().setPlaybackPositionUs(0).build());
                return true;
            case 4:
                // The period is released before the source, and removing every message keeps the
                // 100 ms poll from firing on a quitting thread.
                if (period != null) source.releasePeriod(period);
                source.releaseSource(this);
                handler.removeCallbacksAndMessages(null);
                thread.quit();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
        // Later timeline refreshes return here, so only one period is ever created.
        if (period != null) return;
        PeriodCallback callback = new CallbackAdapter(18, new PreparedCallback(this));
        // Uses the uid of the timeline's first period and a trimming allocator with 65536-byte
        // segments, starting at position 0.
        period = mediaSource.createPeriod(new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(0)),
                new DefaultAllocator(true, 65536), 0);
        // The track groups are read from the period only when the callback side asks for them,
        // after preparation.
        Period prepared = period::getTrackGroups;
        period.prepare(new MediaPeriod.Callback() {
            @Override
            public void onPrepared(MediaPeriod p) {
                callback.onEventReceived(prepared);
            }

            @Override
            public void onContinueLoadingRequested(MediaPeriod p) {
                callback.onEvent(prepared);
            }
        }, 0);
    }

    /** The retrieval goes on after close; its thread ends once the result is in. */
    @Override
    public void close() {
    }
}
