/*
 * Builds Room's Column, reordering the arguments into Room's order: name, type, notNull,
 * primaryKeyPosition, defaultValue, createdFrom.
 */
package app.schema;

import androidx.room.util.TableInfo;

/** Room's TableInfo.Column, built from (primary key position, created from, name, type, default, not null). */
public final class Column {
  public final TableInfo.Column column;

  public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
    this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
  }
}
