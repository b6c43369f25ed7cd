/*
 * Builds one media3 DefaultMediaSourceFactory from a context and the extractors that MediaBuilder
 * produces, and exposes it as real.
 */
package source;

import android.content.Context;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import extractor.MediaBuilder;

/** media3's DefaultMediaSourceFactory over the given extractors. */
public final class DataSourceFactory {
    public final DefaultMediaSourceFactory real;

    public DataSourceFactory(Context context, MediaBuilder extractors) {
        real = new DefaultMediaSourceFactory(context, extractors.build());
    }
}
