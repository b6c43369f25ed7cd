/*
 * An event that tells a media source listener that upstream data of one period was discarded,
 * using the dispatcher's window index.
 */
package app.events;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import app.load.LoadDataRecord;
import source.PeriodId;
import app.tasks.ListenerAction;
import app.ui.MultiTypeHolder;

/** Upstream data of a period discarded, for the dispatcher's window. */
public final class PeriodDataTask implements ListenerAction {
    public final MultiTypeHolder dispatcher;
    public final PeriodId periodId;
    public final LoadDataRecord data;
    public final int kind;

    public PeriodDataTask(MultiTypeHolder dispatcher, PeriodId periodId, LoadDataRecord data, int kind) {
        this.dispatcher = dispatcher;
        this.periodId = periodId;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void sendTo(MediaSourceEventListener listener) {
        // Unlike LoadDataTask, the period comes from this task rather than the dispatcher's
        // payload, and a null periodId throws here.
        listener.onUpstreamDiscarded(dispatcher.index, periodId.real, data.real);
    }
}
