/*
 * Static factory that returns a new builder on each call for the given database class and file
 * name; the private constructor blocks instances.
 */
package persistence;

import android.content.Context;

import androidx.room.RoomDatabase;

/** Room.databaseBuilder: a builder for the database klass stored in the file name. */
public final class DatabaseBuilders {
  private DatabaseBuilders() {}

  public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> klass, String name) {
    return new DatabaseBuilder<>(context, klass, name);
  }
}
