/*
 * Wraps one androidx.sqlite connection: prepare hands back each statement wrapped in a
 * DriverStatement, and close closes the underlying connection, so try-with-resources works.
 */
package sqldriver;

import androidx.sqlite.SQLiteConnection;

/** androidx.sqlite SQLiteConnection as the Room code in app/room sees it; wraps the connection Room hands out. */
public class DriverConnection implements AutoCloseable {
  public final SQLiteConnection raw;

  public DriverConnection(SQLiteConnection raw) {
    this.raw = raw;
  }

  public DriverStatement prepare(String sql) {
    return new DriverStatement(raw.prepare(sql));
  }

  @Override
  public void close() {
    raw.close();
  }
}
