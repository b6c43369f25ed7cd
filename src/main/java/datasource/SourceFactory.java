/*
 * Implementors write only create, which the default createDataSource calls, so media3 sees an
 * ordinary factory.
 */
package datasource;

import androidx.media3.datasource.DataSource;

/** media3's DataSource.Factory. */
public interface SourceFactory extends DataSource.Factory {
    DataSource create();

    @Override
    default DataSource createDataSource() {
        return create();
    }
}
