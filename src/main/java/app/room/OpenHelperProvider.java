/*
 * Interface for any object that can supply a SQLite open helper.
 */
package app.room;

import sqlite.SqliteOpenHelper;

public abstract interface OpenHelperProvider
{
  public abstract SqliteOpenHelper getOpenHelper();
}
