package app.cast.support;

import java.io.IOException;

import logging.AppLog;

public final class LoadRetryPolicy extends lf.e_2 {
    public boolean rateLimited;

    @Override // lf.e_2
    public final int p(int i) {
        // When rate-limited or i is 7, the limit is effectively unbounded; otherwise it is 360.
        return (this.rateLimited || i == 7) ? Integer.MAX_VALUE : 360;
    }

    @Override // lf.e_2
    public final long q(a1.c0_2 errorInfo) {
        AppLog.error(LoadRetryPolicy.class.getCanonicalName(), "getRetryDelayMsFor [" + errorInfo.A + "@" + ((w5.t_2) errorInfo.B).a + "]" + ((IOException) errorInfo.C));
        Object obj = errorInfo.C;
        boolean z = obj instanceof c5.v_2;
        // The flag is recomputed on every error, so p follows the latest error. A c5.v_2 error
        // retries after a fixed 1000 ms.
        this.rateLimited = z;
        if (z) {
            return 1000L;
        }
        return super.q(errorInfo);
    }
}
