/*
 * Decoder output buffer that also acts as a cue timeline by forwarding every query to the wrapped
 * timeline, shifted by offsetUs. Incoming times have the offset removed and returned times have it
 * added, so with offsetUs 1,000,000 an inner event at 500,000 is reported at 1,500,000.
 */
package app.media.core;

import app.ui.IndexedCallback;

import decodepool.BufferedDecoder;

import decoder.OutputBuffer;

import java.util.List;

import outputpool.BufferPool;

public final class OffsetTimeline extends OutputBuffer implements CueTimeline {

    /**
     * 0 means owner is a BufferedDecoder; 1 means owner must be set later to an IndexedCallback
     * whose target is a BufferPool.
     */
    public final int kind;
    public long startPosition;
    public Object owner;
    /**
     * Must be set before any CueTimeline method is called; recycle clears it.
     */
    public CueTimeline timeline;
    public long offsetUs;
    public boolean hasData;

    public OffsetTimeline(BufferedDecoder pool) {
        super();
        this.kind = 0;
        this.owner = pool;
    }

    public OffsetTimeline() {
        super();
        this.kind = 1;
    }

    // Clears this buffer and hands it back to the pool that owns it.
    public final void recycle() {
        switch (kind) {
            case 0 -> {
                BufferedDecoder pool = (BufferedDecoder) owner;
                Object poolLock = pool.lock;
                // The free list and its count are guarded by the pool's lock, and freeOutputs
                // needs a spare slot for this buffer.
                synchronized (poolLock) {
                    flags = 0;
                    startPosition = 0;
                    hasData = false;
                    timeline = null;
                    pool.freeOutputs[pool.freeOutputCount++] = this;
                    // Wakes one thread waiting on the lock when inputs are queued, now that an
                    // output is free.
                    if (!pool.pendingInputs.isEmpty() && pool.freeOutputCount > 0) {
                        pool.lock.notify();
                    }
                }
            }
            default -> {
                BufferPool holder = (BufferPool) ((IndexedCallback) owner).target;
                flags = 0;
                startPosition = 0;
                hasData = false;
                timeline = null;
                holder.freeBuffers.add(this);
            }
        }
    }

    @Override
    public final int getIndex(final long timeUs) {
        CueTimeline delegate = this.timeline;
        return delegate.getIndex(timeUs - offsetUs);
    }

    @Override
    public final long getTimeUs(final int index) {
        CueTimeline delegate = this.timeline;
        return delegate.getTimeUs(index) + offsetUs;
    }

    @Override
    public final List getCues(final long timeUs) {
        CueTimeline delegate = this.timeline;
        return delegate.getCues(timeUs - offsetUs);
    }

    @Override
    public final int getEventCount() {
        CueTimeline delegate = this.timeline;
        return delegate.getEventCount();
    }
}
