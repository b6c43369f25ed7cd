/*
 * An event that reports a downstream format change to a media source listener, using the
 * dispatcher's window index and period.
 */
package app.events;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import app.load.LoadDataRecord;
import source.PeriodId;
import app.tasks.ListenerAction;
import app.ui.MultiTypeHolder;

/** A downstream format change for the dispatcher's window and period. */
public final class LoadDataTask implements ListenerAction {
    public final MultiTypeHolder dispatcher;
    public final LoadDataRecord data;
    public final int kind;

    public LoadDataTask(MultiTypeHolder dispatcher, LoadDataRecord data, int kind) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void sendTo(MediaSourceEventListener listener) {
        // The payload must be a PeriodId or null. Null is passed on as a null period, which media3
        // takes as an event not tied to one period.
        PeriodId id = (PeriodId) dispatcher.payload;
        listener.onDownstreamFormatChanged(dispatcher.index, id == null ? null : id.real, data.real);
    }
}
