/*
 * Bundles one target object with an int and a long so a single class can act as four different
 * callbacks. Each interface method casts target to the type it needs, so an instance only works
 * for the callback its constructor prepared. run and apply seek a remote binder or a session
 * player to an index and position. accept writes one encoded cue sample to a transcoding track
 * sink, and invoke adds this instance's numbers to per-session totals in a stats collector.
 */
package app.media.core;

import androidx.media3.common.C;
import analytics.EventInfo;
import analytics.StatsCollector;

import app.tasks.ListenerEvent;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;

import android.os.RemoteException;

import cues.CueParserFactory;

import java.util.HashMap;

import androidx.media3.session.MediaSession.ControllerInfo;
import session.ControllerTask;
import session.PlayerTask;
import session.RemoteController;
import session.SessionBinder;
import session.SessionImpl;
import session.SessionPlayer;

import source.PeriodId;

public final class CallbackAdapter implements Consumer<Object>, ListenerEvent, ControllerTask, PlayerTask {

    public final Object target;
    public final int flags;
    public final long positionUs;

    /**
     * Generic form for the seek callbacks: target is a RemoteController for run or a SessionImpl
     * for apply, and flags and positionUs are passed on as the seek's index argument and position.
     */
    public CallbackAdapter(long positionUs, Object target, int flags) {
        this.target = target;
        this.flags = flags;
        this.positionUs = positionUs;
    }

    /**
     * For accept: positionUs is the fallback offset used when the cue format has no subsample
     * offset, and flags are OR-ed into each sample's metadata flags.
     */
    public CallbackAdapter(TranscodingTrackSink output, long subsampleOffsetUs, int subsampleFlags) {
        this.target = output;
        this.positionUs = subsampleOffsetUs;
        this.flags = subsampleFlags;
    }

    /**
     * For invoke: sampleSize goes into flags and sampleOffsetUs into positionUs, and invoke adds
     * both to the collector's totals.
     */
    public CallbackAdapter(EventInfo factory,
                           int sampleSize,
                           long sampleOffsetUs,
                           long mediaStartTimeUs) {
        this.target = factory;
        this.flags = sampleSize;
        this.positionUs = sampleOffsetUs;
    }

    @Override
    public void run(final SessionBinder binder,
                    final int maxTrackBufferingTimeSeconds) throws RemoteException {
        final var itm = (RemoteController) this.target;
        binder.seekToItem(itm.stub, maxTrackBufferingTimeSeconds, this.flags, this.positionUs);
    }

    @Override
    public void accept(final Object o) {
        final TranscodingTrackSink output = (TranscodingTrackSink) this.target;
        final TimedCues timedSample = (TimedCues) o;
        // A format must already be set on the sink before any cue sample arrives.
        Assertions.checkNotNull(output.currentFormat);
        final byte[] sampleData =
                CueParserFactory.encodeCues(
                        timedSample.durationUs,
                        timedSample.cues);
        // The shared scratch buffer is refilled with the encoded bytes and handed to the delegate
        // in one piece.
        output.sampleBuffer.reset(sampleData.length, sampleData);
        output.delegate.sampleData(
                output.sampleBuffer, sampleData.length, 0);
        final long endTimeUs;
        long timeUs = timedSample.startTimeUs;
        // With no cue start time, the format must carry no offset (Long.MAX_VALUE) and positionUs
        // alone is the sample time. Otherwise the start is shifted by the format's offset, or by
        // positionUs when the format has none; for example, start 1,000,000 with format offset
        // 200,000 gives 1,200,000.
        if (timeUs == C.TIME_UNSET) {
            Assertions.checkState(output.currentFormat.subsampleOffsetUs == Long.MAX_VALUE);
            endTimeUs = this.positionUs;
        } else if (output.currentFormat.subsampleOffsetUs == Long.MAX_VALUE) {
            endTimeUs = timeUs + this.positionUs;
        } else {
            endTimeUs = timeUs + output.currentFormat.subsampleOffsetUs;
        }
        // Bit 1 is always added to the caller's flags, and the size matches the bytes written
        // above.
        output.delegate.sampleMetadata(
                endTimeUs,
                this.flags | 1,
                sampleData.length,
                0,
                null);
    }

    @Override
    public void apply(final SessionPlayer sessionPlayer,
                      final ControllerInfo playerInfo) {
        final SessionImpl itm = (SessionImpl) this.target;
        sessionPlayer.seekTo(itm.resolveIndex(playerInfo, sessionPlayer, this.flags), this.positionUs);
    }

    @Override
    public void invoke(final Object o) {
        final EventInfo manager = (EventInfo) this.target;
        final StatsCollector progressState = (StatsCollector) o;
        final HashMap renderingStateMap = progressState.timeTotals;
        final HashMap bitrateMap = progressState.byteTotals;
        final PeriodId peerId = manager.periodId;
        // Nothing is recorded when the event has no period id, because the session key needs one.
        if (peerId != null) {
            final String key = progressState.sessionManager.sessionKey(manager.timeline, peerId);
            Long renderingValue = (Long) bitrateMap.get(key);
            // A key seen for the first time starts from zero in both maps.
            if (renderingValue == null) renderingValue = 0L;
            final Long bitrateValue = (Long) renderingStateMap.get(key);
            // byteTotals grows by positionUs and timeTotals by flags; for example, a byte total of
            // 100 with positionUs 50 becomes 150.
            bitrateMap.put(key, renderingValue + this.positionUs);
            renderingStateMap.put(key, (bitrateValue == null ? 0 : bitrateValue) + this.flags);
        }
    }
}
