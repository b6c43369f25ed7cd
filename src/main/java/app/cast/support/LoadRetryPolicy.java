package app.cast.support;

import androidx.media3.common.C;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import logging.AppLog;

public final class LoadRetryPolicy extends DefaultLoadErrorHandlingPolicy {
    public boolean rateLimited;

    @Override // DefaultLoadErrorHandlingPolicy
    public final int getMinimumLoadableRetryCount(int dataType) {
        // When rate-limited or the data type is a live progressive stream, the limit is effectively
        // unbounded; otherwise it is 360.
        return (this.rateLimited || dataType == C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE) ? Integer.MAX_VALUE : 360;
    }

    @Override // DefaultLoadErrorHandlingPolicy
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo errorInfo) {
        AppLog.error(LoadRetryPolicy.class.getCanonicalName(), "getRetryDelayMsFor [" + errorInfo.errorCount + "@" + errorInfo.mediaLoadData.dataType + "]" + errorInfo.exception);
        Object exception = errorInfo.exception;
        boolean isRateLimited = exception instanceof HttpDataSource.InvalidResponseCodeException;
        // The flag is recomputed on every error, so getMinimumLoadableRetryCount follows the latest
        // error. An InvalidResponseCodeException retries after a fixed 1000 ms.
        this.rateLimited = isRateLimited;
        if (isRateLimited) {
            return 1000L;
        }
        return super.getRetryDelayMsFor(errorInfo);
    }
}
