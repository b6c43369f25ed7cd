/*
 * Forwards every bind, step, column read and close straight to the wrapped androidx.sqlite
 * statement and keeps no state of its own.
 */
package sqldriver;

import androidx.sqlite.SQLiteStatement;

/** androidx.sqlite SQLiteStatement as the Room code in app/room sees it (columns and binds are 1-based / 0-based as there). */
public class DriverStatement implements AutoCloseable {
  public final SQLiteStatement raw;

  public DriverStatement(SQLiteStatement raw) {
    this.raw = raw;
  }

  public void bindLong(int index, long value) { raw.bindLong(index, value); }

  public void bindText(int index, String value) { raw.bindText(index, value); }

  public void bindNull(int index) { raw.bindNull(index); }

  /**
   * Returns true while a result row is ready to read and false once the statement has run to
   * completion.
   */
  public boolean step() { return raw.step(); }

  public long getLong(int column) { return raw.getLong(column); }

  public String getText(int column) { return raw.getText(column); }

  public boolean isNull(int column) { return raw.isNull(column); }

  @Override
  public void close() { raw.close(); }
}
