/*
 * Wraps Room's TableInfo so that schema checks compare tables by Room's own equality, hash and
 * text.
 */
package app.schema;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Room's TableInfo (a table's columns, foreign keys and indices); equal when Room's are equal. */
public final class TableInfo {
  public final androidx.room.util.TableInfo info;

  public TableInfo(androidx.room.util.TableInfo info) {
    this.info = info;
  }

  /** columns maps each name to a Column; foreignKeys and indices hold Room's own entries. */
  public TableInfo(String name, Map<String, Column> columns, Set foreignKeys, Set indices) {
    // The LinkedHashMap keeps the callers' column order while unwrapping each Column to Room's own
    // type.
    Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
    for (Map.Entry<String, Column> e : columns.entrySet()) {
      roomColumns.put(e.getKey(), e.getValue().column);
    }
    this.info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, indices);
  }

  @Override
  public boolean equals(Object o) {
    // Only another wrapper can be equal; a bare Room TableInfo compares unequal even when its
    // contents match.
    return o instanceof TableInfo && info.equals(((TableInfo) o).info);
  }

  @Override
  public int hashCode() { return info.hashCode(); }

  @Override
  public String toString() { return info.toString(); }
}
