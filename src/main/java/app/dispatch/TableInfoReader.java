package app.dispatch;

import app.schema.TableInfo;

import sqldriver.DriverConnection;

/** Reads a table's layout as the database holds it (Room's TableInfo.read). */
public final class TableInfoReader {
  private TableInfoReader() {}

  public static TableInfo read(DriverConnection db, String tableName) {
    return new TableInfo(androidx.room.util.TableInfo.read(db.raw, tableName));
  }
}
