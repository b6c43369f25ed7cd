/*
 * Exposes Room's builder constructor publicly, taking the same context, database class and file
 * name.
 */
package persistence;

import android.content.Context;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase.Builder. */
public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
  public DatabaseBuilder(Context context, Class<T> klass, String name) {
    super(context, klass, name);
  }
}
