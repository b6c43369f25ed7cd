package androidx.recyclerview.widget;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.room.ValidationResult;
import app.sqlite.DatabaseConnection;

/**
 * The generated Room open delegate under its shrunk name and short method names; toRoomDelegate()
 * hands it to Room as a RoomOpenDelegate. The same name also serves an EmojiCompat font config,
 * whose metadata loader is kept in b.
 */
public abstract class i0_2 {
  public Object b;
  public final String identityHash;
  public final int version;
  public final String legacyIdentityHash;

  public i0_2(String identityHash, int version, String legacyIdentityHash) {
    this.identityHash = identityHash;
    this.version = version;
    this.legacyIdentityHash = legacyIdentityHash;
  }

  public abstract void a(DatabaseConnection db); // createAllTables

  public abstract void c(DatabaseConnection db); // dropAllTables

  public abstract void r(DatabaseConnection db); // onCreate

  public abstract void s(DatabaseConnection db); // onOpen

  public abstract void t(DatabaseConnection db); // onPostMigrate

  public abstract void u(DatabaseConnection db); // onPreMigrate

  public abstract ValidationResult v(DatabaseConnection db); // onValidateSchema

  public RoomOpenDelegate toRoomDelegate() {
    return new RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
      @Override
      public void createAllTables(SQLiteConnection conn) { a(new DatabaseConnection(conn)); }

      @Override
      public void dropAllTables(SQLiteConnection conn) { c(new DatabaseConnection(conn)); }

      @Override
      public void onCreate(SQLiteConnection conn) { r(new DatabaseConnection(conn)); }

      @Override
      public void onOpen(SQLiteConnection conn) { s(new DatabaseConnection(conn)); }

      @Override
      public void onPostMigrate(SQLiteConnection conn) { t(new DatabaseConnection(conn)); }

      @Override
      public void onPreMigrate(SQLiteConnection conn) { u(new DatabaseConnection(conn)); }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection conn) { return v(new DatabaseConnection(conn)).result; }
    };
  }
}
