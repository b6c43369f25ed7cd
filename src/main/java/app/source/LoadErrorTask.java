/*
 * Reports one failed load to a media source listener. It passes on the dispatcher's window index,
 * its period if there is one, the load's info and data, the IOException, and whether the load was
 * canceled.
 */
package app.source;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import app.load.LoadDataRecord;
import app.tasks.ListenerAction;
import app.ui.MultiTypeHolder;
import java.io.IOException;
import source.PeriodId;

/** A load error for the dispatcher's window and period. */
public final class LoadErrorTask implements ListenerAction {
    public final MultiTypeHolder dispatcher;
    public final LoadInfo info;
    public final LoadDataRecord data;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorTask(MultiTypeHolder dispatcher, LoadInfo info, LoadDataRecord data, IOException error, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void sendTo(MediaSourceEventListener listener) {
        // A null payload gives a null period id, for an error that is not tied to a period. All
        // fields are final, so the same task can be sent to each listener in turn.
        PeriodId id = (PeriodId) dispatcher.payload;
        listener.onLoadError(dispatcher.index, id == null ? null : id.real, info.real, data.real, error, wasCanceled);
    }
}
