/*
 * Implementors supply createFileHandle; the default open calls it and returns the raw connection
 * inside, so androidx.sqlite sees a plain driver.
 */
package driver;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

/** androidx.sqlite SQLiteDriver whose open is named createFileHandle. */
public interface DatabaseDriver extends SQLiteDriver {
  DatabaseConnection createFileHandle(String fileName);

  @Override
  default SQLiteConnection open(String fileName) {
    return createFileHandle(fileName).raw;
  }
}
