package dao;

import app.database.AppStore;

import uk.tellerex.castmyurl.database.AppDatabase_Impl;

/** The songItem DAO as the generated AppDatabase_Impl creates it. */
public class SongItemDao extends AppStore {
  public SongItemDao(AppDatabase_Impl database) { super(database); }
}
