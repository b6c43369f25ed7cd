/*
 * Immutable wrapper around Room's DatabaseConfiguration; Database.createOpenHelper unwraps it
 * again.
 */
package app.room;

import androidx.room.DatabaseConfiguration;

/** Room's DatabaseConfiguration, handed to Database.createOpenHelper. */
public final class DatabaseConfig {
  public final DatabaseConfiguration configuration;

  public DatabaseConfig(DatabaseConfiguration configuration) {
    this.configuration = configuration;
  }
}
