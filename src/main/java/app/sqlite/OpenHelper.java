/*
 * Connects Android's SQLiteOpenHelper lifecycle to a SupportSQLiteOpenHelper callback. Each
 * platform hook wraps the raw database, records the wrapper in the shared DatabaseHolder and
 * passes it to the matching callback method. The platform calls onConfigure first, then onCreate,
 * onUpgrade or onDowngrade as the stored version requires, and onOpen last, so the holder ends
 * with the wrapper made in onOpen.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlite.SqliteDatabase;

/** Android's SQLiteOpenHelper that passes its hooks to a SupportSQLiteOpenHelper callback. */
public final class OpenHelper extends SQLiteOpenHelper {
  public final DatabaseHolder holder;
  public final SupportSQLiteOpenHelper.Callback callback;
  public final boolean allowDataLossOnRecovery;

  public OpenHelper(Context context, String name, DatabaseHolder holder, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
    // The null cursor factory selects the default cursors. The schema version comes from the
    // callback, so a change to that version is what drives onUpgrade or onDowngrade.
    super(context, name, null, callback.version);
    this.holder = holder;
    this.callback = callback;
    this.allowDataLossOnRecovery = allowDataLossOnRecovery;
  }

  // The wrapped database is kept in holder.
  private SupportSQLiteDatabase wrap(SQLiteDatabase db) {
    // A fresh wrapper is made on every hook instead of reusing the one already held.
    holder.database = new SqliteDatabase(new FrameworkSQLiteDatabase(db));
    return holder.database.db;
  }

  @Override
  public void onConfigure(SQLiteDatabase db) { callback.onConfigure(wrap(db)); }

  @Override
  public void onCreate(SQLiteDatabase db) { callback.onCreate(wrap(db)); }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { callback.onUpgrade(wrap(db), oldVersion, newVersion); }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) { callback.onDowngrade(wrap(db), oldVersion, newVersion); }

  @Override
  public void onOpen(SQLiteDatabase db) { callback.onOpen(wrap(db)); }
}
