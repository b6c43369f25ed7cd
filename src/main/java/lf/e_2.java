package lf;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** media3 DefaultLoadErrorHandlingPolicy: p getMinimumLoadableRetryCount, q getRetryDelayMsFor. */
public class e_2 extends DefaultLoadErrorHandlingPolicy {
    public int p(int dataType) {
        return super.getMinimumLoadableRetryCount(dataType);
    }

    public long q(a1.c0_2 errorInfo) {
        return super.getRetryDelayMsFor(errorInfo.real);
    }

    @Override
    public final int getMinimumLoadableRetryCount(int dataType) {
        return p(dataType);
    }

    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        return q(new a1.c0_2(loadErrorInfo));
    }
}
