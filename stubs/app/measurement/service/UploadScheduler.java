// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
// Implemented by the measurement service that runs upload requests.
package app.measurement.service;

import android.content.Intent;

public interface UploadScheduler {
    boolean stopIfLast(int startId);

    void completeIntent(Intent intent);
}
