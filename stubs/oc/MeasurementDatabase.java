// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
// (The upload controller's database: none here.)
package oc;

import android.database.sqlite.SQLiteDatabase;

public final class MeasurementDatabase {
    public final Object app;

    public MeasurementDatabase(app.measurement.service.UploadController uploader) {
        app = uploader.app;
    }

    public void initialize() {
    }

    public void n1() {
    }

    public void verifyThread() {
    }

    public void verifyInitialized() {
    }

    public boolean O1() {
        return false;
    }

    public SQLiteDatabase getWritableDatabase() {
        throw new IllegalStateException("No measurement database");
    }
}
