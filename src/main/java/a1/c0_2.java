package a1;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** media3 LoadErrorHandlingPolicy.LoadErrorInfo: A error count, B load data (w5.t_2), C the error (c5.v_2 for a refused HTTP request). */
public final class c0_2 {
    public final LoadErrorHandlingPolicy.LoadErrorInfo real;
    public final int A;
    public final Object B;
    public final Object C;

    public c0_2(LoadErrorHandlingPolicy.LoadErrorInfo real) {
        this.real = real;
        A = real.errorCount;
        B = new w5.t_2(real.mediaLoadData);
        C = real.exception instanceof HttpDataSource.InvalidResponseCodeException
                ? new c5.v_2((HttpDataSource.InvalidResponseCodeException) real.exception) : real.exception;
    }
}
