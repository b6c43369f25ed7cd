package c5;

import androidx.media3.datasource.HttpDataSource;
import java.io.IOException;

/** media3 HttpDataSource.InvalidResponseCodeException (the server refused the request), obfuscated name. */
public final class v_2 extends IOException {
    public final HttpDataSource.InvalidResponseCodeException real;

    public v_2(HttpDataSource.InvalidResponseCodeException real) {
        super(real.getMessage(), real);
        this.real = real;
    }
}
