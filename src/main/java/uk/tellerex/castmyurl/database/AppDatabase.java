/*
 * Abstract database type; each concrete subclass must supply the SongItemDao that gives access to
 * stored song items.
 */
package uk.tellerex.castmyurl.database;

import dao.SongItemDao;

import storage.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {

  public abstract SongItemDao getSongItemDao();
}
