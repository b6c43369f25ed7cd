// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
// (The upload controller's database: none here.)
package oc;

import android.database.sqlite.SQLiteDatabase;

public final class k {
    public final Object A;

    public k(app.measurement.service.a4_2 uploader) {
        A = uploader.app;
    }

    public void f1() {
    }

    public void n1() {
    }

    public void d1() {
    }

    public void e1() {
    }

    public boolean O1() {
        return false;
    }

    public SQLiteDatabase U1() {
        throw new IllegalStateException("No measurement database");
    }
}
