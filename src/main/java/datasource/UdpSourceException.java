/*
 * Passes a cause and a reason code unchanged to media3's DataSourceException, so catch sites can
 * tell UDP failures apart by type.
 */
package datasource;

import androidx.media3.datasource.DataSourceException;

/** Stands for media3 UdpDataSource.UdpDataSourceException (declared in throws clauses): a data source error with its reason. */
public class UdpSourceException extends DataSourceException {
    public UdpSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
