/*
 * Forwards one finished or discarded load to a media3 source listener. sendTo unpacks the
 * dispatcher's window index and its optional period, then picks the callback from type. The
 * dispatcher, load info and data are fixed at construction, so one instance can be sent to several
 * listeners with identical arguments.
 */
package app.session;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import app.load.LoadDataRecord;
import app.source.LoadInfo;
import source.PeriodId;
import app.tasks.ListenerAction;
import app.ui.MultiTypeHolder;

/** A load event chosen by type: 0 completed, 1 canceled, else upstream data discarded. */
public final class IndexedEventTask implements ListenerAction {
    public final MultiTypeHolder dispatcher;
    public final LoadInfo info;
    public final LoadDataRecord data;
    public final int type;

    public IndexedEventTask(MultiTypeHolder dispatcher, LoadInfo info, LoadDataRecord data, int type) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.data = data;
        this.type = type;
    }

    @Override
    public void sendTo(MediaSourceEventListener listener) {
        // A null payload means the event has no period, and null is passed on as the period id.
        PeriodId periodId = (PeriodId) dispatcher.payload;
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id = periodId == null ? null : periodId.real;
        // Any type other than 0 or 1, e.g. 2 or -1, reports upstream discard, which takes no load
        // info.
        if (type == 0) listener.onLoadCompleted(dispatcher.index, id, info.real, data.real);
        else if (type == 1) listener.onLoadCanceled(dispatcher.index, id, info.real, data.real);
        else listener.onUpstreamDiscarded(dispatcher.index, id, data.real);
    }
}
