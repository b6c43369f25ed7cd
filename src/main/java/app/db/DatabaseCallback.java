package app.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite SupportSQLiteOpenHelper.Callback: create, upgrade and open hooks for one schema version. */
public abstract class DatabaseCallback extends SupportSQLiteOpenHelper.Callback {
  public DatabaseCallback(int version) { super(version); }
}
