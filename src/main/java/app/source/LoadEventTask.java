/*
 * Reports a load that started or was canceled to a media source listener, with the dispatcher's
 * window index and its optional period.
 */
package app.source;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import app.load.LoadDataRecord;
import app.tasks.ListenerAction;
import app.ui.MultiTypeHolder;
import source.PeriodId;

/** A load event for the dispatcher's window and period: kind 1 started, else canceled. */
public final class LoadEventTask implements ListenerAction {
    public final MultiTypeHolder dispatcher;
    public final LoadInfo info;
    public final LoadDataRecord data;
    public final int kind;

    public LoadEventTask(MultiTypeHolder dispatcher, LoadInfo info, LoadDataRecord data, int kind) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void sendTo(MediaSourceEventListener listener) {
        PeriodId id = (PeriodId) dispatcher.payload;
        // Any kind other than 1, e.g. 0 or 2, reports a cancel. A start is always sent with a
        // retry count of 0.
        if (kind == 1) listener.onLoadStarted(dispatcher.index, id == null ? null : id.real, info.real, data.real, 0);
        else listener.onLoadCanceled(dispatcher.index, id == null ? null : id.real, info.real, data.real);
    }
}
