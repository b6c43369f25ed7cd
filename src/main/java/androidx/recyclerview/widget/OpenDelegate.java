/*
 * Base for a database open delegate. Subclasses implement table creation and drop, open and create
 * hooks, migration hooks and schema validation against DatabaseConnection, and toRoomDelegate
 * adapts them to Room's RoomOpenDelegate. Each Room callback wraps the raw SQLiteConnection in a
 * new DatabaseConnection and forwards it to the matching abstract method, so subclasses work only
 * with DatabaseConnection. The version and both identity hashes are passed to Room unchanged.
 */
package androidx.recyclerview.widget;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.room.ValidationResult;
import app.sqlite.DatabaseConnection;

/**
 * The base of the generated Room open delegate; toRoomDelegate() hands it to Room as a
 * RoomOpenDelegate. The same class also serves an EmojiCompat font config, whose metadata loader
 * is kept in metadataLoader.
 */
public abstract class OpenDelegate {
  /**
   * This class never assigns it, so it stays null until a caller sets it.
   */
  public Object metadataLoader;
  public final String identityHash;
  public final int version;
  public final String legacyIdentityHash;

  public OpenDelegate(String identityHash, int version, String legacyIdentityHash) {
    this.identityHash = identityHash;
    this.version = version;
    this.legacyIdentityHash = legacyIdentityHash;
  }

  public abstract void createAllTables(DatabaseConnection db);

  public abstract void dropAllTables(DatabaseConnection db);

  public abstract void onCreate(DatabaseConnection db);

  public abstract void onOpen(DatabaseConnection db);

  public abstract void onPostMigrate(DatabaseConnection db);

  public abstract void onPreMigrate(DatabaseConnection db);

  public abstract ValidationResult onValidateSchema(DatabaseConnection db);

  public RoomOpenDelegate toRoomDelegate() {
    // The anonymous class is an inner class, so every Room callback reaches this delegate's
    // subclass methods.
    return new RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
      @Override
      public void createAllTables(SQLiteConnection conn) { OpenDelegate.this.createAllTables(new DatabaseConnection(conn)); }

      @Override
      public void dropAllTables(SQLiteConnection conn) { OpenDelegate.this.dropAllTables(new DatabaseConnection(conn)); }

      @Override
      public void onCreate(SQLiteConnection conn) { OpenDelegate.this.onCreate(new DatabaseConnection(conn)); }

      @Override
      public void onOpen(SQLiteConnection conn) { OpenDelegate.this.onOpen(new DatabaseConnection(conn)); }

      @Override
      public void onPostMigrate(SQLiteConnection conn) { OpenDelegate.this.onPostMigrate(new DatabaseConnection(conn)); }

      @Override
      public void onPreMigrate(SQLiteConnection conn) { OpenDelegate.this.onPreMigrate(new DatabaseConnection(conn)); }

      // Room receives the result field of the subclass's ValidationResult, so a null
      // ValidationResult would throw here.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection conn) { return OpenDelegate.this.onValidateSchema(new DatabaseConnection(conn)).result; }
    };
  }
}
