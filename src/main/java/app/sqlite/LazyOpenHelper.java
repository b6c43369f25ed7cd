/*
 * Keeps everything needed to build an OpenHelper later: the context, the file name, the callback,
 * and the storage and recovery options.
 */
package app.sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The settings an OpenHelper is built from when the database is first needed. */
public final class LazyOpenHelper {
  public final Context context;
  public final String name;
  public final SupportSQLiteOpenHelper.Callback callback;
  public final boolean useNoBackupDirectory;
  public final boolean allowDataLossOnRecovery;
  /**
   * The only mutable setting, so write-ahead logging can be switched on after construction and
   * before the helper is built; every other setting is fixed when this object is made.
   */
  public boolean writeAheadLoggingEnabled;

  public LazyOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
    this.context = context;
    this.name = name;
    this.callback = callback;
    this.useNoBackupDirectory = useNoBackupDirectory;
    this.allowDataLossOnRecovery = allowDataLossOnRecovery;
  }
}
