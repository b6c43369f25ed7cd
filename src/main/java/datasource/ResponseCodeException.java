/*
 * Passes a cause and a reason code unchanged to media3's DataSourceException, so catch sites can
 * tell response code failures apart by type.
 */
package datasource;

import androidx.media3.datasource.DataSourceException;

/** Stands for media3 HttpDataSource.InvalidResponseCodeException (declared in throws clauses): a data source error with its reason. */
public class ResponseCodeException extends DataSourceException {
    public ResponseCodeException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
