package app.cast.support;

import androidx.media3.common.C;

import java.io.IOException;

import logging.AppLog;

public final class LoadRetryPolicy extends lf.e_2 {
    public boolean rateLimited;

    @Override // lf.e_2
    public final int p(int dataType) {
        // When rate-limited or the data type is a live progressive stream, the limit is effectively
        // unbounded; otherwise it is 360.
        return (this.rateLimited || dataType == C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE) ? Integer.MAX_VALUE : 360;
    }

    @Override // lf.e_2
    public final long q(a1.c0_2 errorInfo) {
        AppLog.error(LoadRetryPolicy.class.getCanonicalName(), "getRetryDelayMsFor [" + errorInfo.A + "@" + ((w5.t_2) errorInfo.B).a + "]" + ((IOException) errorInfo.C));
        Object exception = errorInfo.C;
        boolean isRateLimited = exception instanceof c5.v_2;
        // The flag is recomputed on every error, so p follows the latest error. A c5.v_2 error
        // retries after a fixed 1000 ms.
        this.rateLimited = isRateLimited;
        if (isRateLimited) {
            return 1000L;
        }
        return super.q(errorInfo);
    }
}
