// Stand-in for Firebase Sessions internals (obfuscated name); there is no session reporting here.
// (Names the settings data store file.)
package yf;

import android.content.Context;

import java.io.File;

public final class r {
    public final Context context;

    public r(Context context, int kind) {
        this.context = context;
    }

    public File file() {
        return new File(context.getFilesDir(), "datastore/aqs/sessionConfigsDataStore.data");
    }
}
