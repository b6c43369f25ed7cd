// Stand-in for Firebase measurement internals (play-services-measurement): a request run on
// the measurement service once connected. Kind 7 sends the bundle and puts the list answered into
// the holder; kind 8 asks the service for the client's config. The holder's waiter is woken.
package task;

import android.os.Bundle;
import android.os.IBinder;
import app.measurement.service.ListCallback;
import app.measurement.service.MeasurementService;
import app.measurement.service.ResponseCallback;
import app.measurement.service.ServiceConnector;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.measurement.internal.AppMetadata;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ParameterizedTask implements Runnable {
    private final int kind;
    private final ServiceConnector connector;
    private final AtomicReference holder;
    private final AppMetadata request;
    private final Object payload;

    public ParameterizedTask(int kind, ServiceConnector connector, AtomicReference holder, AppMetadata request, Object payload, boolean unused) {
        this.kind = kind;
        this.connector = connector;
        this.holder = holder;
        this.request = request;
        this.payload = payload;
    }

    @Override
    public void run() {
        MeasurementService service = connector.service;
        synchronized (holder) {
            try {
                if (service == null) return;
                if (kind == 7) {
                    service.logEventWithCallback(request, (Bundle) payload, new ListCallback() {
                        @Override
                        public void sendTypedList(List list) {
                            synchronized (holder) {
                                holder.set(list);
                                holder.notifyAll();
                            }
                        }

                        @Override
                        public IBinder asBinder() { return null; }
                    });
                } else {
                    service.fetchConfig(request, (zzon) payload, new ResponseCallback() {});
                }
            } finally {
                holder.notifyAll();
            }
        }
    }
}
