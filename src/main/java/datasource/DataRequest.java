/*
 * Holds a media3 DataSpec, either built here part by part or taken as is. The first constructor
 * passes every part to DataSpec.Builder; the untyped header map is treated as String pairs, and a
 * length of C.LENGTH_UNSET means an unbounded read.
 */
package datasource;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

/** media3's DataSpec, built from its parts. */
public final class DataRequest {
    public final DataSpec real;

    @SuppressWarnings("unchecked")
    public DataRequest(Uri uri, int httpMethod, byte[] httpBody, Map headers, long position, long length, String key, int flags) {
        real = new DataSpec.Builder().setUri(uri).setHttpMethod(httpMethod).setHttpBody(httpBody)
                .setHttpRequestHeaders(headers).setPosition(position).setLength(length).setKey(key).setFlags(flags).build();
    }

    public DataRequest(DataSpec real) {
        this.real = real;
    }
}
