/*
 * Finds a column's index by name on a driver statement by passing its raw statement to Room's
 * helper, which throws when the name is absent.
 */
package dbutil;

import androidx.room.util.SQLiteStatementUtil;

import sqldriver.DriverStatement;

/** Column lookup by name on a prepared statement (Room's SQLiteStatementUtil). */
public final class CursorColumns {
  private CursorColumns() {}

  public static int getColumnIndexOrThrow(DriverStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement.raw, name);
  }
}
