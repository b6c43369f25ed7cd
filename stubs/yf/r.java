// Stand-in for Firebase Sessions internals; there is no session reporting here.
// (Names the settings data store file.)
package yf;

import android.content.Context;

public final class r {
    public final Context context;

    public r(Context context, int kind) {
        this.context = context;
    }
}
