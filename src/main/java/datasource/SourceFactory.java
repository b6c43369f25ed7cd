package datasource;

import androidx.media3.datasource.DataSource;

/** media3's DataSource.Factory. */
public interface SourceFactory extends DataSource.Factory {
}
