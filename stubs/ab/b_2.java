package ab;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;

/** Stand-in for play-services-cast-framework CastContext under its shrunk name (see CastContext). */
public final class b_2 extends CastContext {
    /** sessionManager */
    public final g_2 c;

    public b_2(Context context, CastOptions options) {
        super(context, options);
        this.c = getSessionManager();
    }

    /** getSharedInstance */
    public static b_2 a(Context context) {
        return (b_2) CastContext.getSharedInstance(context);
    }
}
